/*
 * Empty type that the performOrder reply is mapped into, so a caller learns only that the call
 * succeeded.
 */
package com.drarodor.ysz.orderPerform.bean;

public class PerformResult {
}
