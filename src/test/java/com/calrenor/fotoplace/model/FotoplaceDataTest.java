/*
 * Checks FotoplaceData's saved-time text and its relative-time text, and that rows with different
 * ids count as distinct. It also pins each step of RelativeDateFormat at its exact threshold.
 */
package com.calrenor.fotoplace.model;

import static org.junit.Assert.assertEquals;

import com.calrenor.fotoplace.tools.RelativeDateFormat;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import org.junit.Test;

public class FotoplaceDataTest {
	private static final long SECOND = 1000L;
	private static final long MINUTE = 60 * SECOND;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	@Test
	public void showsSavedTimeAndHowLongAgo() throws Exception {
		FotoplaceData data = new FotoplaceData();
		// The input is parsed and the result expected with the same pattern and default time zone,
		// so getStrDate must format the stored millis back the same way.
		data.setCreatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-02 03:04:05").getTime());
		assertEquals("2020-01-02 03:04:05", data.getStrDate());

		data.setCreatetime(System.currentTimeMillis() - 5 * MINUTE);
		assertEquals("5分钟前", data.getFormatAddDate());

		FotoplaceData other = new FotoplaceData();
		other.setId("B");
		data.setId("A");
		// A size of two means the set does not treat the objects with ids A and B as equal.
		assertEquals(2, new HashSet<FotoplaceData>(Arrays.asList(data, other)).size());
	}

	private static String ago(long millis){
		return RelativeDateFormat.format(new Date(System.currentTimeMillis() - millis));
	}

	@Test
	public void relativeStepsChangeAtTheirBoundaries(){
		// Each pair checks one second below a threshold and exactly at it. The few milliseconds
		// that pass before format runs only push the delta further past the threshold, never back
		// under it.
		assertEquals("59秒前", ago(MINUTE - SECOND));
		assertEquals("1分钟前", ago(MINUTE));
		assertEquals("59分钟前", ago(HOUR - SECOND));
		assertEquals("1小时前", ago(HOUR));
		assertEquals("23小时前", ago(DAY - SECOND));
		assertEquals("昨天", ago(DAY));
		assertEquals("昨天", ago(2 * DAY - SECOND));
		assertEquals("2天前", ago(2 * DAY));
		assertEquals("29天前", ago(30 * DAY - SECOND));
		assertEquals("1个月前", ago(30 * DAY));
		assertEquals("11个月前", ago(360 * DAY - SECOND));
		assertEquals("1年前", ago(360 * DAY));
	}
}
