/*
 * Null-tolerant checks for empty and whitespace-only text.
 */
package com.drarodor.framework.common.tools.common;

/**
 * 字符串判空
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** null、空串或只有空白字符 */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Uses Character.isWhitespace, so a non-breaking space (U+00A0) counts as content and
            // makes the string not blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
