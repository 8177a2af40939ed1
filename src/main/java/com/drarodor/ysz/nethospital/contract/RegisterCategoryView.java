/*
 * Contract for loading a doctor's register categories into a list and resolving the doctor's id.
 */
package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface RegisterCategoryView extends Releasable {
    void loadCategories(String docId);

    void setupList(RecyclerView listView);

    String getDocId();
}
