/*
 * Generic callback that hands over the clicked item itself rather than its position.
 */
package com.drarodor.framework.common.listener;

/**
 * 列表项点击，回调该项的数据
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
