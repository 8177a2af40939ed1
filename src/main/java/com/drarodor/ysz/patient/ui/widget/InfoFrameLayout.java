/*
 * Compound row view that inflates a title text view, an info text view and two divider views into
 * this RelativeLayout, then styles them from the InfoFrameLayout XML attributes. Every constructor
 * passes through init, which looks up the child views first so the setters can use them. Attribute
 * styling is applied only when an AttributeSet is present. After construction, callers change
 * texts and drawables through the setters, which write straight to the child views.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.ysz.patient.PatientResources;

/**
 * 用法：
 * <com.drarodor.ysz.patient.ui.widget.InfoFrameLayout
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * android:paddingLeft="@dimen/padding_left" otherAttr="..."/>
 * 可在xml文件或 styles里配置样式，代码中可修改 infoText、titleText的显示信息
 */

public class InfoFrameLayout extends RelativeLayout {

    private int titleTextColor;
    private int infoTextColor;
    /**
     * Text sizes are held in pixels, truncated from the float dimension values read in init.
     */
    private int infoTextSize;
    private int titleTextSize;
    /**
     * Divider mode from the dividerLine attribute: 0 shows the dashed line, 2 shows the solid line
     * and any other value shows neither. It defaults to 2.
     */
    private int dividerStyle;
    private int layoutHeight;
    private TextView infoTextView;
    private TextView titleTextView;
    private View lineDivider;
    private View dashLineDivider;
    private View patientViewLayout;//infoFrameLayout 布局的最外层，为了控制高度

    /**
     * Initial texts come from XML only, and the setters do not update these fields, so use
     * getInfoText for the current value.
     */
    private String infoText;
    private String titleText;

    public InfoFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public InfoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public InfoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setInfoText(String infoText) {
        this.infoTextView.setText(infoText);
    }


    public void setInfoTextSpan(Spanned spanned) {
        this.infoTextView.setText(spanned);
    }

    public void setTitleText(String titleText) {
        this.titleTextView.setText(titleText);
    }

    public void setInfoDrawableLeft(Drawable drawable) {
        // setCompoundDrawables draws the drawable at its own bounds, so the caller must set bounds
        // first. This call also clears any drawable on the other sides, and the padding is 15
        // pixels.
        infoTextView.setCompoundDrawablePadding(15);
        infoTextView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setInfoDrawableRight(Drawable drawable) {
        infoTextView.setCompoundDrawablePadding(15);
        infoTextView.setCompoundDrawables(null, null, drawable, null);
    }

    public String getInfoText() {
        // Reads the view rather than the infoText field and trims surrounding whitespace, so a
        // blank view gives an empty string.
        return infoTextView.getText().toString().trim();
    }

    // 在此方法中控制UI 显示效果，以及样式配置
    private void init(Context context, AttributeSet attrs, int defStyle) {

        // 初始化相关控件
        LayoutInflater.from(context).inflate(PatientResources.LayoutRes.patient_info_item_layout, this);

        infoTextView = findViewById(PatientResources.IdRes.info_text);
        titleTextView = findViewById(PatientResources.IdRes.title_text);
        lineDivider = findViewById(PatientResources.IdRes.line_divider);
        dashLineDivider = findViewById(PatientResources.IdRes.dash_line_divider);
        patientViewLayout = findViewById(PatientResources.IdRes.patient_view_layout);
        // 样式属性配置
        if (attrs == null) {
            // Construction from code stops here and keeps whatever the inflated layout defines for
            // sizes, colors, height and dividers.
            return;
        }

        final TypedArray array = context.obtainStyledAttributes(attrs,
                PatientResources.Styleable.InfoFrameLayout, defStyle, 0);
        titleTextSize = (int) array.getDimension(PatientResources.Styleable.InfoFrameLayout_titleTextSize, context.getResources()
                .getDimension(PatientResources.DimenRes.text_size_15));
        infoTextSize = (int) array.getDimension(PatientResources.Styleable.InfoFrameLayout_infoTextSize, context.getResources()
                .getDimension(PatientResources.DimenRes.text_size_15));

        titleTextColor = array.getColor(PatientResources.Styleable.InfoFrameLayout_titleTextColor, context.getResources()
                .getColor(PatientResources.ColorRes.common_default_text_gray));

        infoTextColor = array.getColor(PatientResources.Styleable.InfoFrameLayout_infoTextColor, context.getResources()
                .getColor(PatientResources.ColorRes.common_default_text_black));

        dividerStyle = array.getInt(PatientResources.Styleable.InfoFrameLayout_dividerLine, 2);

        layoutHeight = (int) array.getDimension(PatientResources.Styleable.InfoFrameLayout_layoutHeight, context.getResources()
                .getDimension(PatientResources.DimenRes.patient_info_layout_height));

        titleText = array.getString(PatientResources.Styleable.InfoFrameLayout_titleText);
        infoText = array.getString(PatientResources.Styleable.InfoFrameLayout_infoText);

        // Every value is read before this call because the TypedArray must not be used after it is
        // recycled.
        array.recycle();

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values from getDimension.
        // For example, a 15sp dimension at a scaled density of 2.0 becomes 30 px.
        titleTextView.setTextSize(0, titleTextSize);
        infoTextView.setTextSize(0, infoTextSize);

        titleTextView.setTextColor(titleTextColor);
        infoTextView.setTextColor(infoTextColor);

        // A missing attribute makes getString return null, which leaves the TextView showing empty
        // text.
        infoTextView.setText(infoText);
        titleTextView.setText(titleText);
        // Replaces the inflated outer layout's height with the layoutHeight attribute, or with the
        // default dimension when the attribute is absent.
        patientViewLayout.getLayoutParams().height = layoutHeight;

        // dividerLine 样式处理
        if (dividerStyle == 0) {
            lineDivider.setVisibility(INVISIBLE);
            dashLineDivider.setVisibility(VISIBLE);
        } else if (dividerStyle == 2) {
            lineDivider.setVisibility(VISIBLE);
            dashLineDivider.setVisibility(INVISIBLE);
        } else {
            lineDivider.setVisibility(INVISIBLE);
            dashLineDivider.setVisibility(INVISIBLE);
        }

    }

}
