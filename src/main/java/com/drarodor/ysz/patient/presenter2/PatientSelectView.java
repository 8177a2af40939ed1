/*
 * Contract for loading memos (optionally forced), binding their list, stopping playback, and
 * adding or deleting memos.
 */
package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

public interface PatientSelectView {
    void loadMemos(boolean force);

    void setupList(RecyclerView list);

    void stopPlayer();

    void openAddMemo(String type);

    void deleteMemo(int position);
}
