package com.drarodor.ysz.emergencydept.ui.view;

import android.support.v4.app.FragmentManager;

public interface EmergencyFragmentHost {
    FragmentManager getCurrentTab2();

    void setEmptyState(boolean empty);

    void setRefreshing(boolean refreshState);

    void setTranslucentStatus(boolean isTranslucent);
}
