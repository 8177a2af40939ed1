/*
 * Renders one doctor's order as a read-only row in a grouped list, with an optional stop icon for
 * long-term orders. The constructors inflate the row and cache its children. bindData fills the
 * text, badge and status labels from the DoctorAdvice inside a DoctorAdviceNew and picks colours
 * from the repeat indicator and execution status. It then sets the top and bottom connector lines
 * from the item's place in its group. The DoctorAdviceView listener decides whether the stop icon
 * is offered and is told when it is tapped.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.constant.AdviceType;
import com.drarodor.ysz.patient.constant.BitFlags;
import com.drarodor.ysz.patient.constant.ExecutionStatus;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;

/**
 * A RelativeLayout subclass usable from code or XML; its content comes from the layout inflated in
 * initViews.
 */
public class DoctorAdviceNewLayout extends RelativeLayout {
    private TextView timeText;
    private TextView orderText;
    private ImageView stopImage;
    private TextView typeText;
    private LinearLayout stopInfoLayout;
    private TextView stopImageText;

    private TextView adviceClassText;
    private TextView adviceStatusText;
    private View dividerLine;
    /**
     * Holds the advice from the last successful bind; the stop click handler uses its own captured
     * reference instead.
     */
    private DoctorAdvice doctorAdvice;
    private Context context;
    /**
     * Connector lines above and below the row. They are hidden with INVISIBLE rather than GONE, so
     * hiding them does not shift the row's content.
     */
    private View topLine;
    private View bottomLine;

    public DoctorAdviceNewLayout(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public DoctorAdviceNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DoctorAdviceNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the row with this view as the parent and caches the children. Every constructor
     * calls it, so bindData relies on the layout defining each id used here.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_line, this);
        timeText = (TextView) findViewById(PatientResources.IdRes.advice_time_text);
        orderText = (TextView) findViewById(PatientResources.IdRes.advice_msg);
        stopImage = (ImageView) findViewById(PatientResources.IdRes.advice_stop_image);
        typeText = (TextView) findViewById(PatientResources.IdRes.advice_type_text);
        stopInfoLayout = (LinearLayout) findViewById(PatientResources.IdRes.stop_advice_info_layout);
        stopImageText = (TextView) findViewById(PatientResources.IdRes.advice_stop_image_text);
        adviceClassText = (TextView) findViewById(PatientResources.IdRes.doctor_advice_type_text);
        adviceStatusText = (TextView) findViewById(PatientResources.IdRes.doctor_advice_status_text);
        topLine = findViewById(PatientResources.IdRes.line_top);
        bottomLine = findViewById(PatientResources.IdRes.line_bottom);
        dividerLine = findViewById(PatientResources.IdRes.divider_line);
    }

    /**
     * A null dan, or one without a DoctorAdvice, returns early and leaves the row as the last bind
     * left it. listener must be non-null for any long-term order in force without a related stop
     * order, because canStopAdvice is called on it unchecked.
     */
    public void bindData(DoctorAdviceNew dan, final DoctorAdviceView listener) {
        if (dan != null) {
            final DoctorAdvice advice = dan.getDoctorAdvice();
            if (advice == null) {
                return;
            }
            doctorAdvice = advice;
            // Attaches the order id to the bottom line view as its tag. Nothing in this class
            // reads it back.
            bottomLine.setTag(advice.getOrderId());
            String orderTxt = advice.getOrderTxt();
            if (!TextUtils.isEmpty(orderTxt)) {
                // HTML in the order text is rendered as styled text. Empty or null text clears the
                // field so no text from an earlier order remains.
                orderText.setText(Html.fromHtml(orderTxt));
            } else {
                orderText.setText("");
            }
            // Only an indicator of exactly 1 adds the warning icon on the left of the order text;
            // any other value clears it.
            if (advice.getDangerIndicator() == 1) {// 说明是危急值
                orderText.setCompoundDrawables(getDangerDrawable(), null, null, null);
            } else {
                orderText.setCompoundDrawables(null, null, null, null);
            }
            timeText.setText(advice.getAdviceTime());

            adviceClassText.setText(" " + advice.getOrderClassFormat() + " ");
            String performStatus = advice.getPerformStatus();
            // Status codes are compared with equals on the code string, so a null or unknown
            // status falls through to the unknown label.
            if (ExecutionStatus.STOPED.getCode().equals(performStatus)) {
                adviceStatusText.setText(" 停止 ");
            } else if (ExecutionStatus.BACKED.getCode().equals(performStatus)) {
                adviceStatusText.setText(" 审核未通过 ");
            } else if (ExecutionStatus.PERFORMING.getCode().equals(performStatus)) {
                adviceStatusText.setText(" 执行 ");
            } else if (ExecutionStatus.NEW_COMMIT.getCode().equals(performStatus)) {
                adviceStatusText.setText(" 新开（提交） ");
            } else {
                adviceStatusText.setText(" 未知 ");
            }
            String repeatIndicator = advice.getRepeatIndicator();// 长嘱/临嘱标识
            // 当前医嘱的执行状态
            String currentStatus = advice.getPerformStatus();
            // The repeat indicator picks the badge letter and background, and within each type the
            // execution status picks the colour scheme.
            if (AdviceType.TEMP.getCode().equals(repeatIndicator)) {// 临时医嘱
                typeText.setText("临");
                typeText.setBackgroundResource(PatientResources.DrawableRes.temporary_doctor_advice_bg);
                stopImage.setVisibility(View.GONE);
                stopImageText.setVisibility(View.GONE);
                if (ExecutionStatus.BACKED.getCode().equals(currentStatus)) {
                    setAllTextColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else if (ExecutionStatus.STOPED.getCode().equals(currentStatus)) {// 停止
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(PatientResources.ColorRes.common_default_text_gray);
                    setStoppedStyle();
                } else {
                    setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                    setPerformStyle();
                }
            } else if (AdviceType.LONG.getCode().equals(repeatIndicator)) {// 长期医嘱
                typeText.setText("长");
                typeText.setBackgroundResource(PatientResources.DrawableRes.longtime_doctor_advice_bg);
                if (ExecutionStatus.STOPED.getCode().equals(currentStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(PatientResources.ColorRes.common_default_text_gray);
                    setStoppedStyle();
                } else if (ExecutionStatus.BACKED.getCode().equals(currentStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else {
                    // A long-term order in force that already has a stop order shows the stop
                    // marker text in review colours and offers no stop icon.
                    if (advice.isHasRelatedStopOrder()) {
                        stopImage.setVisibility(View.GONE);
                        stopImageText.setVisibility(View.VISIBLE);
                        setAllTextColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color);
                        setReviewStyle();
                    } else {
                        stopImageText.setVisibility(View.GONE);
                        // When the listener refuses stopping, the icon is hidden. Otherwise it is
                        // shown, and tapping it hands this advice to the listener.
                        if (!listener.canStopAdvice()) {
                            stopImage.setVisibility(View.GONE);
                        } else {
                            stopImage.setVisibility(View.VISIBLE);
                            // A new listener is set on each bind and captures this bind's advice,
                            // so a reused row reports the order it currently shows.
                            stopImage.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onAdviceStopClick(advice);
                                }
                            });
                        }
                        // 将文本black，圆圈primary
                        setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                        setPerformStyle();
                    }
                }
            } else if (AdviceType.PRESCRIPTION.getCode().equals(repeatIndicator)) {// 处方医嘱
                typeText.setText("处");
                typeText.setBackgroundResource(PatientResources.DrawableRes.prescription_doctor_advice_bg);
                stopImage.setVisibility(View.GONE);
                stopImageText.setVisibility(View.GONE);
                if (ExecutionStatus.BACKED.getCode().equals(currentStatus)) {
                    setAllTextColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color);
                    setReviewStyle();
                } else if (ExecutionStatus.STOPED.getCode().equals(currentStatus)) {
                    stopImage.setVisibility(View.GONE);
                    stopImageText.setVisibility(View.GONE);
                    setAllTextColor(PatientResources.ColorRes.common_default_text_gray);
                    setStoppedStyle();
                } else {
                    setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                    setPerformStyle();
                }
            } else {
                // An unknown or null repeat indicator gets black text and primary labels. The
                // badge text and background are left as they were.
                setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                setPerformStyle();
            }
            // Stop details appear only for a stopped order that names a stopping doctor. Their
            // child views are looked up inside stopInfoLayout on each bind.
            if (!TextUtils.isEmpty(advice.getStopDoctorName())
                    && ExecutionStatus.STOPED.getCode().equals(currentStatus)) {
                stopInfoLayout.setVisibility(View.VISIBLE);
                TextView stopDateText = (TextView) stopInfoLayout
                        .findViewById(PatientResources.IdRes.stop_advice_date_text);
                stopDateText.setText(advice.getStopDateTime());
                TextView stopDoctorText = (TextView) stopInfoLayout
                        .findViewById(PatientResources.IdRes.stop_advice_doctor_text);
                stopDoctorText.setText(advice.getStopDoctorName());
            } else {
                stopInfoLayout.setVisibility(View.GONE);
            }
            // The divider shows only when the view type equals BitFlags.FLAG_8 exactly, not when
            // that bit is merely set among others.
            if (dan.getDoctorViewType() == BitFlags.FLAG_8) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
            // 当前医嘱的顶部或底部是否显示"线"
            if (dan.isSingle()) {// 当前ItemView为单条显示时
                setTopLineVisible(false);
                setBottomLineVisible(false);
            } else {
                setTopLineVisible(true);
                setBottomLineVisible(true);
            }
            // 判断当前IterView是否为某特定类型的第一项
            // 当为第一项时不显示上面的"线"，否则显示
            if (dan.isFirstItem()) {
                setTopLineVisible(false);
            } else {
                setTopLineVisible(true);
            }
            // 判断当前IterView是否为某特定类型的最后一项
            // 当为最后一项时不显示下面的"线"，否则显示
            if (dan.isLastItem()) {
                setBottomLineVisible(false);
            } else {
                setBottomLineVisible(true);
            }
        }
    }

    // 获取危急提示的图标
    private Drawable getDangerDrawable() {
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 15 by 13 dp
        // converted to pixels; without bounds the icon has zero size. A drawable is fetched from
        // application resources on each call.
        Drawable drawable = BaseApplication.getAppContext().getResources()
                .getDrawable(PatientResources.Drawable2.advice_dangerous_icon);
        drawable.setBounds(0, 0,
                DensityUtil.dp2px(BaseApplication.getAppContext(), 15.0F), DensityUtil.dp2px(BaseApplication.getAppContext(), 13.0F));
        return drawable;
    }

    /**
     * 将当前ItemView中的所有文本颜色设置为指定的颜色
     */
    private void setAllTextColor(int colorId) {
        // Zero is never a valid Android resource id, so it means no colour and leaves the current
        // colours in place.
        if (colorId == 0) {
            return;
        }
        orderText.setTextColor(getResources().getColor(colorId));
        timeText.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 停止样式<br>
     * ---1.临停，长停， ... <br>
     * ---2.打上灰色背景<br>
     * ----外观：字体灰色，背景灰色<br>
     */
    private void setStoppedStyle() {
        adviceClassText.setTextColor(getResources().getColor(PatientResources.ColorRes.common_default_text_gray));
        adviceStatusText.setTextColor(getResources().getColor(PatientResources.ColorRes.common_default_text_gray));
        adviceClassText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_stop_bg);
        adviceStatusText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_stop_bg);
    }

    /**
     * 普通、执行时的样式是相同的<br>
     * ----外观：字体色，背景色
     */
    private void setPerformStyle() {
        adviceClassText.setTextColor(getResources().getColor(PatientResources.ColorRes.commonColorPrimary));
        adviceStatusText.setTextColor(getResources().getColor(PatientResources.ColorRes.commonColorPrimary));
        adviceClassText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_perform_bg);
        adviceStatusText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_perform_bg);
    }

    /**
     * 需要复核、处于“审核未通过”时的样式
     */
    private void setReviewStyle() {
        adviceClassText.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color));
        adviceStatusText.setTextColor(getResources().getColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color));
        adviceClassText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_review_bg);
        adviceStatusText.setBackgroundResource(PatientResources.DrawableRes.doctor_advice_review_bg);
    }

    /**
     * 设置顶端“线”的可见性
     */
    public void setTopLineVisible(boolean visibility) {
        // Public so callers can adjust the line after bindData. Hiding uses INVISIBLE, which keeps
        // the line's space reserved.
        if (visibility) {
            topLine.setVisibility(View.VISIBLE);
        } else {
            topLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置底端“线”的可见性
     */
    public void setBottomLineVisible(boolean visibility) {
        // Same rule as the top line: false hides with INVISIBLE, so the row height does not
        // change.
        if (visibility) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left entirely to RelativeLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
