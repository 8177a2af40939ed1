/*
 * View contract for the health education screen; every method comes from LoadingView.
 */
package com.drarodor.ysz.healtheducation.ui.view;

import com.drarodor.framework.common.ui.loading.LoadingView;

public interface HealthEducationView extends LoadingView {

}
