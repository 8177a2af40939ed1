package com.drarodor.ysz.emergencydept.ui.view;

import android.support.v4.app.m;

public interface EmergencyContentProvider {
    m init();
}
