package com.drarodor.framework.common.base;

/**
 * 页面销毁时释放资源（Presenter等）
 */
public interface Releasable {
    void release();
}
