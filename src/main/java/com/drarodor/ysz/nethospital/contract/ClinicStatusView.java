package com.drarodor.ysz.nethospital.contract;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for loading and toggling one clinic status flag. It inherits release.
 */
public interface ClinicStatusView extends Releasable {
    void load();

    void toggle();

    boolean isEnabled();
}
