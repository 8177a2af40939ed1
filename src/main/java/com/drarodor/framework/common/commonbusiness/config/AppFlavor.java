package com.drarodor.framework.common.commonbusiness.config;

/**
 * Features that differ between the hospitals' builds. Nothing in the code tells which builds turn
 * them off (no setting names them), so each gives the general behaviour, as HospitalFlags does.
 */
public class AppFlavor {

    /** Germ (细菌) lab reports are shown as germ details (organisms and antibiotics). */
    public static boolean isGermDetailEnabled() {
        return true;
    }
}
