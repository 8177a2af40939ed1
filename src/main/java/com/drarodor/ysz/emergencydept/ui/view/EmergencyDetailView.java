/*
 * A marker type: the detail view has exactly the emergency list view contract.
 */
package com.drarodor.ysz.emergencydept.ui.view;

public interface EmergencyDetailView extends EmergencyListView {
}
