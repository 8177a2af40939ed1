/*
 * Blocks typed or pasted text that contains UTF-16 surrogate chars, such as most emoji, through
 * one shared InputFilter that keeps no state.
 */
package com.drarodor.framework.common.tools.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤代理字符，用于限制输入emoji表情
 */
public class SurrogateInputFilter {

	public static InputFilter filter = new InputFilter() {

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			for (int i = start; i < end; i++) {
				int type = Character.getType(source.charAt(i));
				// One surrogate rejects the whole inserted chunk; returning null keeps the input
				// as is.
				if (type == Character.SURROGATE) {
					return "";
				}
			}
			return null;
		}
	};



}
