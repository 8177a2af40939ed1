// Stand-in for the StickyDecoration library (com.gavin.com.library), which is not served.
package com.gavin.com.library.listener;

/** The group name of the item at an adapter position; a new header starts where it changes. */
public interface GroupListener {
    String getGroupName(int position);
}
