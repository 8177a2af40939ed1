/*
 * Encrypts UTF-8 text with DES and returns it as single-line Base64. The key is either supplied by
 * the caller or cut out of KeyConstants.keyPart4 by extractPayload. Blank input returns null, and
 * key or cipher failures surface as the thrown Exception.
 */
package com.drarodor.framework.common.tools.common;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密类
 */
public class DesUtil {


	private static final byte[] emptyBytes = "".getBytes();
	private static byte[] defaultKey = { 1, 2, 3, 4, 5, 6, 7, 8 };



	/**
	 * 用指定密钥加密
	 */
	public static String encryptWithKey(String data, String key) throws Exception {
		if (StringUtil.isBlank(data)) {
			return null;
		}
		byte[] bt = data.getBytes("UTF-8");

		// 一个随机数生成器
		SecureRandom sr = new SecureRandom();

		// 从原始密匙数据创建一个DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));

		// 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey sk = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("DES");

		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, sk, sr);

		// 正式执行加密操作
		byte[] encryptedData = cipher.doFinal(bt);
		String strs;

		// Base64.DEFAULT wraps lines and ends with a newline, so removing newlines and spaces
		// leaves one unbroken line.
		strs = Base64.encodeToString(encryptedData, Base64.DEFAULT);
		if (!TextUtils.isEmpty(strs)) {
			strs = strs.replace("\n", "");
			strs = strs.replace(" ", "");
		}
		return strs;
	}

	/**
	 * 用内置密钥加密
	 */
	public static String encrypt(String data) throws Exception {
		if (StringUtil.isBlank(data)) {
			return null;
		}
		byte[] bt = data.getBytes("UTF-8");

		// 一个随机数生成器
		SecureRandom sr = new SecureRandom();
		// The key is the slot without its first six and last six characters.
		String key = extractPayload(KeyConstants.keyPart4);
		// 从原始密匙数据创建一个DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));

		// 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey sk = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("DES");

		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, sk, sr);

		// 正式执行加密操作
		byte[] encryptedData = cipher.doFinal(bt);
		String strs;

		strs = Base64.encodeToString(encryptedData, Base64.DEFAULT);

		if (!TextUtils.isEmpty(strs)) {
			strs = strs.replace("\n", "");
			strs = strs.replace(" ", "");
		}

		return strs;
	}

	/**
	 * 抽取规则，提取出来的数据就是最终的密钥
	 */
	public static String extractPayload(String slot) {
		// Example with a 20-character slot: dropping 6 leading characters leaves 14, dropping 6
		// trailing ones leaves 8, and the final substring takes those same 8, which are characters
		// 6 to 13. A slot shorter than 12 characters throws.
		String no_head_guard = slot.substring(6, slot.length());
		String lePlater = no_head_guard.substring(0, no_head_guard.length() - 6);
		int size = (lePlater + "").length();
		String p1_p2 = no_head_guard.substring(0, size - "".length());
		return p1_p2;
	}

}
