/*
 * Calls each service method once against the Spring context from applicationContext.xml. It
 * creates and renames categories, saves three favourites for one user, and then queries them by
 * time window, by page and per category. Finally it deletes one favourite and prints how many
 * remain.
 */
package com.calrenor.fotoplace;

import com.calrenor.base.page.Page;
import com.calrenor.fotoplace.model.FotoplaceData;
import com.calrenor.fotoplace.model.FotoplaceType;
import com.calrenor.fotoplace.service.FotoplaceTransactionService;
import com.calrenor.fotoplace.service.ManageService;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：加载Spring上下文，像调用方（web层）一样把每项功能调用一次
 */
public class FotoplaceExample {

	public static void main(String[] args){
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		// The bean names must match the ids in applicationContext.xml, or getBean fails.
		ManageService manageService = (ManageService) context.getBean("com-gold-fotoplace-manageserver");
		FotoplaceTransactionService transactionService = (FotoplaceTransactionService) context.getBean("com-gold-fotoplace-transactionservice");

		System.out.println("创建分类: " + manageService.createFotoplaceType("电影"));
		manageService.createFotoplaceType("美食");
		List<FotoplaceType> types = manageService.getFotoType();
		// getFotoType lists the newest category first, so index 0 is the later-created 美食 and
		// index 1 is 电影; the rename below therefore turns 美食 into 旅行.
		Integer foodId = types.get(0).getId();
		Integer movieId = types.get(1).getId();
		System.out.println("修改分类: " + manageService.editFotoplceType("旅行", foodId));
		System.out.println("分类列表: " + manageService.getFotoType());

		// begin and end bracket the three saves, so the time query below covers them.
		long begin = System.currentTimeMillis();
		System.out.println("收藏(无图): " + transactionService.createFotoplace(movieId, "星际穿越", "R1", "http://example.com/r1", "t1.jpg", "user1"));
		transactionService.createFotoplace(movieId, "盗梦空间", "R2", "http://example.com/r2", "t2.jpg", "user1");
		System.out.println("收藏(带图): " + transactionService.createFotoplace(foodId, "西湖", "R3", "http://example.com/r3", "t3.jpg", "user1", "i3.jpg", "s3.jpg"));
		long end = System.currentTimeMillis();

		System.out.println("按时间和分类查询: " + transactionService.getFotoplace(begin, end, movieId, new PageBounds(1, 10)));
		// This asks for page 1 with size 2 of user1's three rows, which gives a total of 3 and two
		// items.
		Page<FotoplaceData> page = transactionService.getUserFotoplace("user1", 1, 2);
		System.out.println("用户收藏分页: 第" + page.getCurrentPage() + "页, 每页" + page.getPageSize() + "条, 共" + page.getTotalCount() + "条");
		for(FotoplaceData data : page.getItems()){
			System.out.println("  " + data.getRestitle() + " " + data.getTypename() + " " + data.getStrDate() + " " + data.getFormatAddDate());
		}
		System.out.println("第一栏: " + transactionService.getFirstFotoPlace("user1"));

		// Removes only user1's R2 row in the movie category, so the count printed next should be
		// 2.
		transactionService.deleteUserFotoplace("user1", movieId, "R2");
		System.out.println("删除后共" + transactionService.getUserFotoplace("user1", 1, 10).getTotalCount() + "条");
		context.close();
	}
}
