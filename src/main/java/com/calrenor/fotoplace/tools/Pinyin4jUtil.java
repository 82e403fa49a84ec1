/*
 * Expands a string into every pinyin spelling it can have. The result is built one character at a
 * time as a cross product of that character's readings, and a separate helper joins such a set
 * with commas.
 */
package com.calrenor.fotoplace.tools;

import java.util.LinkedHashSet;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class Pinyin4jUtil {

	/**
	 * 把字符串转为拼音，多音字给出所有组合
	 * @param str 要转换的字符串，非汉字原样保留
	 * @param type "headChar"取每个字拼音的首字母，其它取整个拼音
	 */
	public static Set<String> str2Pinyin(String str, String type){
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		Set<String> result = new LinkedHashSet<String>();
		// One empty prefix seeds the product, so an empty input returns just the empty string.
		result.add("");
		for(char c : str.toCharArray()){
			String[] pinyins;
			try {
				pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				throw new IllegalStateException(e);
			}
			Set<String> readings = new LinkedHashSet<String>();
			// Characters without a pinyin reading, such as digits or Latin letters, are kept as
			// they are.
			if(pinyins == null || pinyins.length == 0){
				readings.add(String.valueOf(c));
			}else{
				for(String pinyin : pinyins){
					readings.add("headChar".equals(type) ? pinyin.substring(0, 1) : pinyin);
				}
			}
			// Each prefix is paired with each reading: for "a行1" with headChar, {a} × {x,h} × {1}
			// gives ax1 and ah1. The sets drop duplicate spellings or initials.
			Set<String> next = new LinkedHashSet<String>();
			for(String head : result){
				for(String reading : readings){
					next.add(head + reading);
				}
			}
			result = next;
		}
		return result;
	}

	/**
	 * 把集合中的字符串用","连接
	 */
	public static String makeStringByStringSet(Set<String> stringSet){
		return String.join(",", stringSet);
	}
}
