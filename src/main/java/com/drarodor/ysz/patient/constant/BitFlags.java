/*
 * Shared integer flags whose values are distinct powers of two, so they combine under bitwise OR
 * without overlap.
 */
package com.drarodor.ysz.patient.constant;

/**
 * Description:公共标识符
 */
public class BitFlags {
    public static int FLAG_2=2;
    public static int FLAG_4=4;
    public static int FLAG_8=8;
    public static int FLAG_16=16;
}
