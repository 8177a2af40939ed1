package com.drarodor.framework.common.base;

/**
 * 接口返回的data为空对象时使用
 */
public class EmptyBase {
}
