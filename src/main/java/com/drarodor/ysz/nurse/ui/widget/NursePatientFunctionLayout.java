/*
 * Shows one home-page function entry as a name and an icon, and opens that function's route when
 * tapped. The two-argument constructor inflates the item layout and caches its text and image
 * views, and setFunction then fills them and installs the click handler.
 */
package com.drarodor.ysz.nurse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.models.NurseHomepageFunction;

/**
 * 护士站首页功能性模块布局
 */
public class NursePatientFunctionLayout extends LinearLayout {
    private TextView nameText;
    private ImageView imageView;

    public NursePatientFunctionLayout(Context context) {
        super(context);

    }

    public NursePatientFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this layout as root attaches the item layout's views directly under it,
        // so the lookups below find them.
        inflate(context, R2.LayoutRes.nurse_function_item_layout, this);
        nameText = (TextView) findViewById(R2.IdRes.function_name);
        imageView = (ImageView) findViewById(R2.IdRes.function_image);
    }

    public NursePatientFunctionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFunction(final NurseHomepageFunction function){
        nameText.setText(function.getFunctionName());
        imageView.setImageResource(function.getImageRes());
        // Each call replaces any earlier click listener; the captured function's route rule is
        // started from whichever activity is in the foreground at click time.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn(function.getRouterRule(),
                        BaseApplication.getInstance().getForegroundActivity());
            }
        });
    }
}
