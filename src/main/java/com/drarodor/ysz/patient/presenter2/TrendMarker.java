/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.drarodor.ysz.patient.presenter2;

public interface TrendMarker {
}
