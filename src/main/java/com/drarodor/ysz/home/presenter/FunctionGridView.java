/*
 * Contract for the function-editing presenter: editing and drag toggles, attaching the two grids,
 * resume and adapter unregistration.
 */
package com.drarodor.ysz.home.presenter;

import android.support.v7.widget.RecyclerView;

public interface FunctionGridView {

    void setEditable(boolean editable);

    void attachEditableList(RecyclerView allRecycler);

    void attachStaticList(RecyclerView recyclerView);

    void setDragEnabled(boolean b);

    void onResume();

    void unregisterAdapters();
}
