/*
 * Provides a permission check that takes no input and always answers true.
 */
package com.drarodor.framework.common.commonbusiness.c;

public class AlwaysAllow {
    /**
     * 总是允许
     */
    public static boolean isAllowed() {
        return true;
    }

}
