// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: group headers
// over a RecyclerView (a header above the first row of each group, the current one stuck on top).
// Only the members the app calls.
package com.gavin.com.library.listener;

public interface GroupListener {
    /** The group the row at this adapter position belongs to; null or "" for none. */
    String getGroupName(int position);
}
