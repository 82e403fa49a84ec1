/*
 * Checks category creation, renaming and listing through the Spring-configured ManageService, and
 * also Pinyin4jUtil's expansion and joining. Categories are found by name because their ids come
 * from the store.
 */
package com.calrenor.fotoplace.service;

import static org.junit.Assert.assertEquals;

import com.calrenor.fotoplace.model.FotoplaceReturnValue;
import com.calrenor.fotoplace.model.FotoplaceType;
import com.calrenor.fotoplace.tools.Pinyin4jUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ManageServiceTest {
	private static ClassPathXmlApplicationContext context;
	private static ManageService manageService;

	@BeforeClass
	public static void start(){
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		manageService = (ManageService) context.getBean("com-gold-fotoplace-manageserver");
	}

	@AfterClass
	public static void stop(){
		context.close();
	}

	/**
	 * A linear search by name that returns null when no category matches, so a missing category
	 * makes the caller fail with a NullPointerException.
	 */
	private static FotoplaceType find(String typeName){
		for(FotoplaceType type : manageService.getFotoType()){
			if(type.getTypename().equals(typeName)){
				return type;
			}
		}
		return null;
	}

	@Test
	public void createStoresNameWithHeadCharCode(){
		FotoplaceReturnValue result = manageService.createFotoplaceType("电影");
		assertEquals(Integer.valueOf(200), result.code);
		assertEquals(1, result.obj);
		// The stored code is the upper-case initials of the name's pinyin.
		assertEquals("DY", find("电影").getTypepinyin());
	}

	@Test
	public void editUpdatesNameAndCodeById(){
		manageService.createFotoplaceType("美食");
		FotoplaceReturnValue result = manageService.editFotoplceType("旅行", find("美食").getId());
		assertEquals(Integer.valueOf(200), result.code);
		// 行 has two readings, so the code lists both spellings of the initials, joined by a comma.
		assertEquals("LX,LH", find("旅行").getTypepinyin());

		// An id that matches no category yields -100 with the message 操作失败.
		result = manageService.editFotoplceType("音乐", 9999);
		assertEquals(Integer.valueOf(-100), result.code);
		assertEquals("操作失败", result.msg);
	}

	@Test
	public void getFotoTypeListsEveryCategory(){
		manageService.createFotoplaceType("读书");
		manageService.createFotoplaceType("运动");
		List<FotoplaceType> types = manageService.getFotoType();
		// The list is newest first, and 运动 was created after 读书.
		assertEquals("运动", types.get(0).getTypename());
		assertEquals("读书", types.get(1).getTypename());
	}

	@Test
	public void pinyinGivesEveryReadingAndKeepsOtherCharacters(){
		// Non-Chinese characters pass through unchanged, and each reading of 行 gives its own
		// result.
		assertEquals(new HashSet<String>(Arrays.asList("ax1", "ah1")), Pinyin4jUtil.str2Pinyin("a行1", "headChar"));
		// Any type other than headChar keeps whole syllables.
		assertEquals(new HashSet<String>(Arrays.asList("dianying")), Pinyin4jUtil.str2Pinyin("电影", "full"));
		assertEquals("lx,lh", Pinyin4jUtil.makeStringByStringSet(new LinkedHashSet<String>(Arrays.asList("lx", "lh"))));
	}
}
