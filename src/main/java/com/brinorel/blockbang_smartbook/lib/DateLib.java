package com.brinorel.blockbang_smartbook.lib;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers that format the device's current time as strings. Every call creates a new
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
public class DateLib {

	/**
	 * 오늘 날짜시간을 구하는 함수
	 * @return yyyy-MM-dd HH:mm:ss 형식으로 오늘 날짜시간을 구한다.
	 */
	public static String getToday() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA );
		Date currentTime = new Date ( );
		return formatter.format(currentTime);
	}
	
	/**
	 * 오늘 날짜시간을 구하는 함수
	 * @return yyyyMMddHHmmss 형식으로 오늘 날짜시간을 구한다.
	 */
	public static String getToday14() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA );
		Date currentTime = new Date ( );
		return formatter.format(currentTime);
	}
	
	/**
	 * 오늘 날짜를 구하는 함수
	 * @return yyyy-MM-dd 형식으로 오늘 날짜를 구한다.
	 */
	public static String getYearMonthDay() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA );
		Date currentTime = new Date ( );
		return formatter.format(currentTime);
	}

	/**
	 * 1일 전 날짜를 구하는 함수
	 * @return yyyy-MM-dd 형식으로 1일 전 날짜를 구한다.
	 */
	public static String getYearMonthDayPre() {
		// Calendar.add carries across month and year boundaries, e.g. March 1 minus one day gives
		// the last day of February.
		Calendar calendar = Calendar.getInstance();
		calendar.add( Calendar.DATE, -1); //1일전
		// This formatter uses the default locale, unlike the Locale.KOREA formatters above.
		String prevDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
		return prevDate;
	}

	/**
	 * 오늘 월를 구하는 함수
	 * @return yyyy-MM 형식으로 오늘 월를 구한다.
	 */
	public static String getYearMonth() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.KOREA );
		Date currentTime = new Date ( );
		return formatter.format(currentTime);
	}

	/**
	 * 저번 월를 구하는 함수
	 * @return yyyy-MM 형식으로 저번 월를 구한다.
	 */
	public static String getYearMonthPre() {
		Calendar calendar = Calendar.getInstance();
		// When the earlier month is shorter, the day is clamped, e.g. March 31 gives February 28
		// (29 in a leap year). Only yyyy-MM is printed, so the result is still the month before.
		calendar.add( Calendar.MONTH , -1);
		String prevDate = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
		return prevDate;
	}

	/**
	 * 오늘 년를 구하는 함수
	 * @return yyyy 형식으로 오늘 년를 구한다.
	 */
	public static String getYear() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.KOREA );
		Date currentTime = new Date ( );
		return formatter.format(currentTime);
	}

	/**
	 * 작년년를 구하는 함수
	 * @return yyyy 형식으로 작년년를 구한다.
	 */
	public static String getYearPre() {
		Calendar calendar = Calendar.getInstance();
		// January 1 gives the previous year. Only the year field is printed.
		calendar.add( Calendar.YEAR , -1);
		String prevDate = new SimpleDateFormat("yyyy").format(calendar.getTime());
		return prevDate;
	}
}
