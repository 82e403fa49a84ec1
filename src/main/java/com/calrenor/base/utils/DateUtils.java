/*
 * Wraps a millisecond timestamp in a Date; a null argument fails when it is unboxed.
 */
package com.calrenor.base.utils;

import java.util.Date;

public class DateUtils {

	/**
	 * 毫秒时间戳转为日期
	 */
	public static Date longToDate(Long time){
		return new Date(time);
	}
}
