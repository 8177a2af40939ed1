/*
 * Turns each raw offset callback from AppBarLayout into one of three states and remembers the last
 * one, so subclasses get onStateChanged only on transitions. onOffsetChanged is final so
 * subclasses cannot bypass that filtering.
 */
package com.drarodor.framework.common.listener;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout的展开/折叠状态：状态改变时才回调onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through gives no callback, while a first offset of
     * 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
