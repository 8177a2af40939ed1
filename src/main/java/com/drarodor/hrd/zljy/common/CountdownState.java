/*
 * Static countdown state shared by both countdown presenters and their threads.
 */
package com.drarodor.hrd.zljy.common;

public class CountdownState {
    public static boolean running = false;
    public static int remainingSeconds = 60;
}
