/*
 * Uses one conversion through BigDecimal, so every digit is kept. A null input throws inside the
 * try and comes back as null.
 */
package com.drarodor.framework.common.tools.common;

import java.math.BigDecimal;

/**
 * 去掉数字字符串末尾多余的0（"12.50" → "12.5"，"30.0" → "30"）；不是数字时原样返回
 */
public class DecimalUtil {

    public static String trimTrailingZeros(String number) {
        try {
            // toPlainString undoes the exponent that stripping can create: "100" becomes 1E+2 but
            // prints as "100".
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return number;
        }
    }
}
