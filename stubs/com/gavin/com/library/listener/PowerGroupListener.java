// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: group headers
// over a RecyclerView (a header above the first row of each group, the current one stuck on top).
// Only the members the app calls.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    /** The header view of the group the row at this position starts; null for none. */
    View getGroupView(int position);
}
