/*
 * Exercises the favourite service against the Spring-configured store. It covers saving with and
 * without images, filtering by time window and category, paging one user's rows, picking one row
 * per category and deleting a single row. All tests share one context and the two categories made
 * in start. Each test uses its own creator name, so rows that other tests add, in any order, do
 * not change its counts.
 */
package com.calrenor.fotoplace.service;

import static org.junit.Assert.assertEquals;

import com.calrenor.base.page.Page;
import com.calrenor.fotoplace.model.FotoplaceData;
import com.calrenor.fotoplace.model.FotoplaceFirst;
import com.calrenor.fotoplace.model.FotoplaceReturnValue;
import com.calrenor.fotoplace.model.FotoplaceType;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FotoplaceTransactionServiceTest {
	private static ClassPathXmlApplicationContext context;
	private static FotoplaceTransactionService service;
	private static Integer movieId;
	private static Integer bookId;

	@BeforeClass
	public static void start(){
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		service = (FotoplaceTransactionService) context.getBean("com-gold-fotoplace-transactionservice");
		ManageService manageService = (ManageService) context.getBean("com-gold-fotoplace-manageserver");
		manageService.createFotoplaceType("电影");
		manageService.createFotoplaceType("读书");
		List<FotoplaceType> types = manageService.getFotoType();
		// getFotoType lists the newest category first, so index 0 is 读书 and index 1 is 电影.
		bookId = types.get(0).getId();
		movieId = types.get(1).getId();
	}

	@AfterClass
	public static void stop(){
		context.close();
	}

	private static List<String> resIds(List<FotoplaceData> rows){
		List<String> ids = new ArrayList<String>();
		for(FotoplaceData row : rows){
			ids.add(row.getResid());
		}
		return ids;
	}

	@Test
	public void createSavesRowsWithTheCategoryCode(){
		// Code 200 marks success; this overload saves a row without images.
		FotoplaceReturnValue result = service.createFotoplace(movieId, "t1", "C1", "u", "ti", "creator");
		assertEquals(Integer.valueOf(200), result.code);
		service.createFotoplace(movieId, "t2", "C2", "u", "ti", "creator", "img", "thum");
		// Id 999 matches no category, and the row is still saved, with an empty category code.
		service.createFotoplace(999, "t3", "C3", "u", "ti", "creator");
		ManageService manageService = (ManageService) context.getBean("com-gold-fotoplace-manageserver");
		manageService.createFotoplaceType("旅游");
		// The newly created 旅游 is at index 0, because the list is newest first.
		service.createFotoplace(manageService.getFotoType().get(0).getId(), "t4", "C4", "u", "ti", "creator");

		Map<String, FotoplaceData> rows = new HashMap<String, FotoplaceData>();
		for(FotoplaceData row : service.getUserFotoplace("creator", 1, 10).getItems()){
			rows.put(row.getResid(), row);
		}
		// Keying by resid gives four distinct rows, one for each save above.
		assertEquals(4, rows.size());
		assertEquals(Integer.valueOf(0), rows.get("C1").getIsimg());
		// typename holds the category's code rather than its name, for example DY for 电影; isimg is
		// 0 without images and 1 with them.
		assertEquals("DY", rows.get("C2").getTypename());
		assertEquals(Integer.valueOf(1), rows.get("C2").getIsimg());
		assertEquals("thum", rows.get("C2").getThumimgurl());
		assertEquals("", rows.get("C3").getTypename());
		assertEquals("LY", rows.get("C4").getTypename());
	}

	@Test
	public void getFotoplaceFiltersByTimeAndCategory() throws Exception {
		// begin and end bracket only this test's two saves.
		long begin = System.currentTimeMillis();
		service.createFotoplace(movieId, "t", "T1", "u", "ti", "finder");
		service.createFotoplace(bookId, "t", "T2", "u", "ti", "finder");
		long end = System.currentTimeMillis();

		FotoplaceReturnValue result = service.getFotoplace(begin, end, movieId, new PageBounds(1, 10));
		assertEquals(Integer.valueOf(200), result.code);
		List<String> ids = resIds((List<FotoplaceData>) result.obj);
		assertEquals(true, ids.contains("T1") && !ids.contains("T2"));
		// Category 0 applies no category filter, so both rows come back.
		ids = resIds((List<FotoplaceData>) service.getFotoplace(begin, end, 0, new PageBounds(1, 10)).obj);
		assertEquals(true, ids.contains("T1") && ids.contains("T2"));

		// A window from epoch millis 0 to 1 holds no rows, and that yields code -100.
		result = service.getFotoplace(0L, 1L, 0, new PageBounds(1, 10));
		assertEquals(Integer.valueOf(-100), result.code);
	}

	@Test
	public void getUserFotoplaceReturnsTheRequestedPage(){
		for(int i = 1; i <= 3; i++){
			service.createFotoplace(movieId, "t", "P" + i, "u", "ti", "pager");
		}
		// Page 2 with size 2 over three rows holds just the third row.
		Page<FotoplaceData> page = service.getUserFotoplace("pager", 2, 2);
		assertEquals(2, page.getCurrentPage());
		assertEquals(2, page.getPageSize());
		assertEquals(3, page.getTotalCount());
		assertEquals(1, page.getItems().size());
		// An unknown user gets an empty page with a total of 0, not an error.
		assertEquals(0, service.getUserFotoplace("nobody", 1, 2).getTotalCount());
	}

	@Test
	public void firstColumnHoldsTheFirstFavouriteOfEachCategory(){
		service.createFotoplace(movieId, "first", "F1", "u", "ti", "firster");
		service.createFotoplace(movieId, "second", "F2", "u", "ti", "firster");
		service.createFotoplace(bookId, "book", "F3", "u", "ti", "firster");

		FotoplaceReturnValue result = service.getFirstFotoPlace("firster");
		List<String> ids = new ArrayList<String>();
		for(FotoplaceFirst row : (List<FotoplaceFirst>) result.obj){
			ids.add(row.getResid());
		}
		// One row per category is expected: F1, which was saved before F2 in the movie category,
		// and F3 for books.
		assertEquals(new HashSet<String>(Arrays.asList("F1", "F3")), new HashSet<String>(ids));
		assertEquals(2, ids.size());

		// A user with no rows gets code -100 and a failure message instead of an empty list.
		result = service.getFirstFotoPlace("nobody");
		assertEquals(Integer.valueOf(-100), result.code);
		assertEquals("获取数据失败", result.msg);
	}

	@Test
	public void deleteRemovesOnlyTheMatchingFavourite(){
		service.createFotoplace(movieId, "t", "D1", "u", "ti", "deleter");
		service.createFotoplace(movieId, "t", "D2", "u", "ti", "deleter");
		// The delete is keyed by user, category and resid together, so D2 stays.
		service.deleteUserFotoplace("deleter", movieId, "D1");
		List<FotoplaceData> rows = service.getUserFotoplace("deleter", 1, 10).getItems();
		assertEquals(1, rows.size());
		assertEquals("D2", rows.get(0).getResid());
	}
}
