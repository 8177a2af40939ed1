/*
 * A CoordinatorLayout behavior that fades header views as the dependency view scrolls.
 * layoutDependsOn looks up three views inside the dependency, and onDependentViewChanged sets
 * their alpha and the title background from how far the dependency has moved, relative to 89dp.
 */
package com.drarodor.ysz.patient.tools;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.PatientResources;

public class PatientInfoBehavior extends AppBarLayout.ScrollingViewBehavior {
    private View titleInfoLayout;
    private View patientInfoLayout;
    private View titleLayout;
    private int maxScrollHeight;

    public PatientInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 89dp in pixels, the scroll distance at which the fade is complete.
        maxScrollHeight = DensityUtil.dp2px(context, 89.0F);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child,
                                          View dependency) {
        // These views are cached here and used unchecked in onDependentViewChanged, so the dependency must contain all
        // three ids before onDependentViewChanged runs.
        titleInfoLayout = dependency.findViewById(PatientResources.IdRes.title_info_layout);
        patientInfoLayout = dependency.findViewById(PatientResources.IdRes.patient_info_layout);
        titleLayout = dependency.findViewById(PatientResources.IdRes.title_layout);
        return super.layoutDependsOn(parent, child,dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency){


            // Example: with maxScrollHeight 267px and a dependency y of -100, the alpha is 0.375.
            // The title info turns fully visible at full scroll.
            float alpha = computeAlpha(dependency.getY());
            titleInfoLayout.setAlpha(alpha);
            // Multiplying by 2.5 lets the title background reach full opacity at alpha 0.4.
            // Example: alpha 0.2 gives 127.
            int titleAlpha = (int) ((alpha * 255) * 2.5);
            if (titleAlpha > 255) {
                titleAlpha = 255;
            }
            titleLayout.setBackgroundColor(Color.argb(titleAlpha, 0, 143, 255));
            // The patient info fades the opposite way, fully visible at y = 0 and invisible at
            // full scroll.
            patientInfoLayout.setAlpha(1 - computeAlpha(dependency.getY()));
            return super.onDependentViewChanged(parent, child,dependency);
    }

    /**
     * Uses the absolute offset, so scrolling in either direction fades the same way. The result is
     * clamped to at most 1.
     */
    private float computeAlpha(float y) {
        float max = (float) maxScrollHeight;
        float min = Math.abs(y);
        float result = min / max;
        if (result > 1) {
            result = 1;
        }
        return result;
    }
}
