/*
 * Decodes standard Base64 text into bytes. decode sets up a byte buffer, decodeInto walks the
 * input in four-character groups, and decodeChar maps each character to its 6-bit value. Empty or
 * null input yields null, and an unexpected character raises a RuntimeException.
 */
package com.drarodor.framework.common.tools.common;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * base64译码类
 */
public class Base64Decoder {
	private static final char[] base64Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	/**
	 * base64字符译码为对应的6位数值
	 */
	private static int decodeChar(char c) {
		if (c >= 'A' && c <= 'Z')
			return c - 'A';
		if (c >= 'a' && c <= 'z')
			return c - 'a' + 26;
		if (c >= '0' && c <= '9')
			return c - '0' + 26 + 26;
		if (c == '+')
			return 62;
		if (c == '/')
			return 63;
		// Padding counts as zero so that a padded group still packs into 24 bits; decodeInto stops
		// writing when it reaches the padding.
		if (c == '=')
			return 0;
		throw new RuntimeException("unexpected code: " + c);
	}

	/**
	 * base64解密函数
	 */
	public static byte[] decode(String s) {
		if (TextUtils.isEmpty(s)) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			decodeInto(s, bos);
		} catch (IOException e) {
			throw new RuntimeException();
		}
		byte[] decodedBytes = bos.toByteArray();
		try {
			bos.close();
		} catch (IOException ex) {
			System.err.println("Error while decoding BASE64: " + ex.toString());
		}
		return decodedBytes;
	}

	/**
	 * base64字符解码
	 */
	private static void decodeInto(String s, OutputStream os) throws IOException {
		int i = 0;
		int len = s.length();
		while (true) {
			// Whitespace and control characters are skipped only before a group, and each group
			// must then have four characters present.
			while (i < len && s.charAt(i) <= ' ')
				i++;
			if (i == len)
				break;
			// Example "TWE=": 19<<18 + 22<<12 + 4<<6 + 0 = 5071104. Its top byte 77 and middle
			// byte 97 are written, and the '=' in the fourth position then stops the loop.
			int tri = (decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12)
					+ (decodeChar(s.charAt(i + 2)) << 6) + (decodeChar(s.charAt(i + 3)));
			os.write((tri >> 16) & 255);
			if (s.charAt(i + 2) == '=')
				break;
			os.write((tri >> 8) & 255);
			if (s.charAt(i + 3) == '=')
				break;
			os.write(tri & 255);
			i += 4;
		}
	}

}
