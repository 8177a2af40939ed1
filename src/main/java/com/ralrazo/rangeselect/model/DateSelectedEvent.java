/*
 * Empty event posted after each tap not before today; it carries no data.
 */
package com.ralrazo.rangeselect.model;

public class DateSelectedEvent {

	public DateSelectedEvent() {
	}
}
