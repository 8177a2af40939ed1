/*
 * Reads the gender and whole-year age from resident ID numbers by fixed character positions;
 * getGender and getAge choose the 18- or 15-character parser by length. Any other length, empty
 * input or a parse failure yields "" for gender and -1 for age.
 */
package com.drarodor.framework.common.tools.common;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证读取年龄
 */
public class IdCardUtil {

	/**
	 * 根据身份证获取性别
	 */
	public static String getGender(String id) {
		if (TextUtils.isEmpty(id)) {
			return "";
		}
		if (id.length() == 18) {
			try {
				return getGenderFrom18Id(id);
			} catch (Exception e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
				return "";
			}
		} else if (id.length() == 15) {
			try {
				return getGenderFrom15Id(id);
			} catch (Exception e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
				return "";
			}
		}
		return "";
	}

	/**
	 * 获取周岁
	 */
	public static int getAge(String id) {
		if (TextUtils.isEmpty(id)) {
			return -1;
		}
		if (id.length() == 18) {
			try {
				return getAgeFrom18Id(id);
			} catch (Exception e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
				return -1;
			}
		} else if (id.length() == 15) {
			try {
				return getAgeFrom15Id(id);
			} catch (Exception e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
				return -1;
			}
		}
		return -1;
	}

	/**
	 * 18位身份证，获取周岁
	 */
	public static int getAgeFrom18Id(String identity) throws Exception {
		// In an 18-character id the year sits at positions 6 to 9, the month and day at 10 to 13,
		// and the gender digit at 16.
		String year = identity.substring(6).substring(0, 4);// 得到年份
		String yue = identity.substring(10).substring(0, 4);// 得到生日月日
		// A non-digit here makes parseInt throw, so getAge returns -1 even though the age does not
		// depend on this digit.
		String sex = identity.substring(16).substring(0, 1);
		@SuppressWarnings("unused")
		int iSex = Integer.parseInt(sex) % 2;// 偶数为女性,奇数为男性
		Date date = new Date();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		String currentTimeYear = sf.format(date).substring(0, 4);// 当前年份
		String month = sf.format(date).substring(5, 10).replace("-", "");
		System.out.print(currentTimeYear + "");
		System.out.print(year + "");
		System.out.print(month + "");
		System.out.print(yue + "");
		// Despite its name, this holds the birthday as MMDD, compared with today's MMDD. Born 0815
		// and today 0601 gives 815 > 601, so the birthday has not come yet and one year is
		// subtracted.
		int iCurrentTimeMonth = Integer.parseInt(yue);
		int iMonth = Integer.parseInt(month);
		if (iCurrentTimeMonth <= iMonth) {
			return Integer.parseInt(currentTimeYear) - Integer.parseInt(year);// 今年生日已过
		} else {
			return Integer.parseInt(currentTimeYear) - Integer.parseInt(year) - 1;
		}
	}

	/**
	 * 18位身份证，获取性别
	 */
	public static String getGenderFrom18Id(String identity) throws Exception {
		String sex = identity.substring(16).substring(0, 1);
		// Odd means male and even means female; digit 3 gives 1 and therefore "男".
		int iSex = Integer.parseInt(sex) % 2;// 偶数为女性,奇数为男性
		if (iSex == 0) {
			return "女";
		} else {
			return "男";
		}
	}

	/**
	 * 15位身份证，获取性别
	 */
	public static String getGenderFrom15Id(String identity) throws Exception {
		String sex = identity.substring(14, 15);
		int iSex = Integer.parseInt(sex) % 2;// 偶数为女性,奇数为男性
		if (iSex == 0) {
			return "女";
		} else {
			return "男";
		}
	}

	/**
	 * 15位身份证，获取周岁
	 */
	public static int getAgeFrom15Id(String identity) throws Exception {
		// A 15-character id stores a two-digit year, so "19" is prefixed; the month and day are at
		// 8 to 11 and the gender digit at 14.
		String year = "19" + identity.substring(6, 8);// 得到年份
		String yue = identity.substring(8, 12);// 得到生日月日
		String sex = identity.substring(14, 15);
		@SuppressWarnings("unused")
		int iSex = Integer.parseInt(sex) % 2;// 偶数为女性,奇数为男性
		Date date = new Date();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		String currentTimeYear = sf.format(date).substring(0, 4);// 当前年份
		String month = sf.format(date).substring(5, 10).replace("-", "");
		int iCurrentTimeMonth = Integer.parseInt(yue);
		int iMonth = Integer.parseInt(month);
		if (iCurrentTimeMonth <= iMonth) {
			return Integer.parseInt(currentTimeYear) - Integer.parseInt(year);// 今年生日已过
		} else {
			return Integer.parseInt(currentTimeYear) - Integer.parseInt(year) - 1;
		}
	}
}
