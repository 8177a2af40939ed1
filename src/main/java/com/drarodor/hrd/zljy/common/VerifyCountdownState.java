/*
 * Static state for the verification-code countdown, read and reset by CountdownTimerHelper.
 */
package com.drarodor.hrd.zljy.common;

public class VerifyCountdownState {
    public static boolean verifyRunning = false;
    public static int verifyRemainingSeconds = 60;

}
