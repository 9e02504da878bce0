/*
 * Validates and converts timestamps written as 14 digits in yyyyMMddHHmmss form. checkDate accepts
 * a start and end pair only when both strings pass the digit, length and calendar-range checks,
 * both parse, and the end is not earlier than the start. timeTransfer turns one such string into
 * whole seconds since the epoch.
 */
package com.huawei.huaweiwearableUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Checkdata {
	public static boolean checkDate(String timeStart, String timeEnd) {

		boolean isStartValid = isValidTime(timeStart);
		boolean isEndValid = isValidTime(timeEnd);
		DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Date datestart = null, dateend = null;

		if (isStartValid && isEndValid) {

			try {
				datestart = df.parse(timeStart);
				dateend = df.parse(timeEnd);

			} catch (ParseException e) {
				e.printStackTrace();
				return false;
			}

			// Equal times pass, so a zero-length interval is accepted.
			if (dateend.getTime() < datestart.getTime()) {
				return false;
			}
			return true;
		}
		return false;

	}

	private static boolean isValidTime(String time) {

		// Requiring length 14 keeps every substring index in isValidDateAndTime in bounds.
		if (isNumeric(time) && time.length() == 14) {
			// split the time into 6 segment of the string
			if (!isValidDateAndTime(time)) {
				return false;
			}
			return true;
		}
		return false;
	}

	private static boolean isNumeric(String str) {

		int i = str.length();
		// Scans from the last character toward the first, returning true once the index drops
		// below zero and false at the first non-digit.
		do {
			if (--i < 0) {
				return true;
			}
		} while (Character.isDigit(str.charAt(i)));

		return false;
	}

	private static boolean isValidDateAndTime(String time) {

		String years = time.substring(0, 4);
		String months = time.substring(4, 6);
		String days = time.substring(6, 8);

		String hours = time.substring(8, 10);
		String mins = time.substring(10, 12);
		String secs = time.substring(12, 14);

		int month = Integer.parseInt(months);
		int year = Integer.parseInt(years);
		int day = Integer.parseInt(days);
		int hour = Integer.parseInt(hours);
		int min = Integer.parseInt(mins);
		int sec = Integer.parseInt(secs);

		if (month <= 12 && month >= 1) {
			// April, June, September and November allow days 1 to 30; "20230431" is rejected.
			if (month == 4 || month == 6 || month == 9 || month == 11) {
				if (day > 30 || day < 1) {
					return false;
				}
			} else if (day > 31 || day < 1) {
				return false;
			}
			if (hour > 23 || hour < 0) {
				return false;
			} else {
				if (min > 59 || min < 0) {
					return false;
				} else {
					if (sec > 59 || sec < 0) {
						return false;
					}
				}
			}
		} else {
			return false;
		}

		// Gregorian leap rule: February 2000 allows 29 days, February 1900 only 28.
		if ((year % 400 == 0) || (year % 4 == 0 && year % 100 != 0)) {
			if (month == 2) {
				if (day < 1 || day > 29) {
					return false;
				}

			}
		} else {
			if (month == 2) {
				if (day < 1 || day > 28) {
					return false;
				}
			}
		}
		return true;
	}

	public static int timeTransfer(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date d;
		int frameTime =0;
		try {
			d = sdf.parse(time);
			long milliseconds = d.getTime();// get millisecond
			frameTime = (int) (milliseconds / 1000);// transfer millisecond to
														// seconds
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Stays 0 when parsing fails.
		return frameTime;

	}
}
