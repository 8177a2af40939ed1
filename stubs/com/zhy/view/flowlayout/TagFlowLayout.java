/*
 * Stand-in for hongyang's FlowLayout library (com.zhy.view.flowlayout), which no registry serves:
 * a FlowLayout of tags built by a TagAdapter. A tap on a tag toggles its selection (at most
 * maxSelectCount tags; with 1 the new tag replaces the old one, with 0 or less nothing can be
 * selected) and is reported to the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** -1 (the default) is no limit. */
    public void setMaxSelectCount(int count) {
        // Only a limit of 0 or more can clear the selection here; the library clears it whenever
        // the current selection is larger than the count, so setting -1 there always clears it.
        if (count >= 0 && selected.size() > count) {
            selected.clear();
        }
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (adapter.setSelected(i, adapter.getItem(i)) && !selected.contains(i)
                    && (maxSelectCount < 0 || selected.size() < maxSelectCount)) {
                selected.add(i);
            }
            tag.setSelected(selected.contains(i));
            tag.setDuplicateParentStateEnabled(false);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(v, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(View tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.unSelected(position, tag);
            return;
        }
        // A limit of 0 blocks every new selection here; in the library only a positive limit caps
        // selection, so there 0 selects as freely as -1.
        if (maxSelectCount == 0) {
            return;
        }
        if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            View oldTag = getChildAt(old);
            if (oldTag != null) {
                oldTag.setSelected(false);
                adapter.unSelected(old, oldTag);
            }
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }
}
