package com.drarodor.framework.common.widget;

/**
 * The floating shortcut button's size: ratio is its width as a share of the screen width, so a
 * button parked on the right edge starts at screenWidth * (1 - ratio).
 */
public class FloatingButton {

    public static float ratio = 0.15f;
}
