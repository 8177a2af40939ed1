/*
 * Renders one doctor's order as a selectable row in an edit mode where orders can be marked for
 * stopping. The constructors inflate the row layout and cache its child views. bindData fills
 * those views from the DoctorAdvice inside a DoctorAdviceNew and picks a colour scheme from the
 * order's repeat indicator and execution status. It also wires a row tap that flips the order's
 * checked-to-stop flag and reports it to the DoctorAdviceView. The three private style methods
 * colour only the class and status labels, while setAllTextColor colours the order and time text,
 * so each styling branch calls one of each.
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
import android.widget.RadioButton;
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
 * A RelativeLayout subclass usable from code or XML; all of its visible content comes from the
 * layout inflated in initViews.
 */
public class DoctorAdviceEditModeLayout extends RelativeLayout {

    private TextView timeText;
    private TextView orderText;
    private ImageView stopImage;
    private TextView typeText;
    private LinearLayout stopInfoLayout;
    private TextView stopImageText;
    private RadioButton chooseRadio;
    private TextView adviceClassText;
    private TextView adviceStatusText;
    private View dividerLine;
    /**
     * Holds the advice from the last successful bind; the click handler works on its own captured
     * copy of the reference instead.
     */
    private DoctorAdvice doctorAdvice;
    private Context context;
    /**
     * Container whose click toggles selection, so tapping anywhere in it, not only on the radio
     * button, changes the checked state.
     */
    private View adviceLayout;

    public DoctorAdviceEditModeLayout(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public DoctorAdviceEditModeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DoctorAdviceEditModeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the row with this view as the parent and caches the children. Every constructor
     * calls it, so bindData can use the fields as long as the layout defines each id.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_edit_mode, this);
        timeText = (TextView) findViewById(PatientResources.IdRes.advice_time_text);
        orderText = (TextView) findViewById(PatientResources.IdRes.advice_msg);
        stopImage = (ImageView) findViewById(PatientResources.IdRes.advice_stop_image);
        typeText = (TextView) findViewById(PatientResources.IdRes.advice_type_text);
        stopInfoLayout = (LinearLayout) findViewById(PatientResources.IdRes.stop_advice_info_layout);
        stopImageText = (TextView) findViewById(PatientResources.IdRes.advice_stop_image_text);
        chooseRadio = (RadioButton) findViewById(PatientResources.IdRes.choose_radio_button);
        adviceClassText = (TextView) findViewById(PatientResources.IdRes.doctor_advice_type_text);
        adviceStatusText = (TextView) findViewById(PatientResources.IdRes.doctor_advice_status_text);
        dividerLine = findViewById(PatientResources.IdRes.divider_line);
        adviceLayout = findViewById(PatientResources.IdRes.advice_linearlayout);
    }

    /**
     * A null dan, or a dan without a DoctorAdvice, returns early and leaves the row exactly as the
     * previous bind left it. listener must be non-null once the row is tapped, because the click
     * handler calls it without a check.
     */
    public void bindData(final DoctorAdviceNew dan, final DoctorAdviceView listener) {
        if (dan != null) {
            final DoctorAdvice advice = dan.getDoctorAdvice();
            if (advice == null) {
                return;
            }
            doctorAdvice = advice;
            // The radio is restored from the model flag, so a reused row shows the checked state
            // of its new order rather than that of the order it last showed.
            chooseRadio.setChecked(advice.isChecked2Stop());
            chooseRadio.setVisibility(View.VISIBLE);
            adviceLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows whose radio was made INVISIBLE further down ignore taps; this applies
                    // to a long-term order that already has a related stop order.
                    if (chooseRadio.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // The flag is stored on the advice object itself, so the toggle survives
                    // rebinding. The radio is then synced to it, and the listener is told which
                    // order changed.
                    advice.setChecked2Stop(!advice.isChecked2Stop());
                    chooseRadio.setChecked(advice.isChecked2Stop());
                    listener.onItemChecked(advice);
                }
            });
            String orderTxt = advice.getOrderTxt();
            if (!TextUtils.isEmpty(orderTxt)) {
                // Order text may carry HTML markup and is shown as styled text. Empty or null text
                // clears the field so no text from an earlier order remains.
                orderText.setText(Html.fromHtml(orderTxt));
            } else {
                orderText.setText("");
            }
            // Only an indicator of exactly 1 puts the warning icon to the left of the order text;
            // any other value removes the icon.
            if (advice.getDangerIndicator() == 1) {// 说明是危急值
                orderText.setCompoundDrawables(getDangerDrawable(), null, null, null);
            } else {
                orderText.setCompoundDrawables(null, null, null, null);
            }
            timeText.setText(advice.getAdviceTime());

            // The class label gets one space on each side, as do the status labels below.
            adviceClassText.setText(" " + advice.getOrderClassFormat() + " ");
            String performStatus = advice.getPerformStatus();
            // Statuses are matched with equals on the code string, so a null or unrecognised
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
            // execution status picks the colours. Example: a long-term order that is neither
            // stopped nor backed and has no related stop order gets black text, primary-coloured
            // labels and a visible radio.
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
                    // A long-term order still in force that already has a stop order shows the
                    // stop marker text and takes the review colours. Its radio is hidden so it
                    // cannot be selected again.
                    if (advice.isHasRelatedStopOrder()) {
                        stopImage.setVisibility(View.GONE);
                        stopImageText.setVisibility(View.VISIBLE);
                        setAllTextColor(PatientResources.ColorRes.patient_doctor_advice_in_review_color);
                        setReviewStyle();
                        // INVISIBLE keeps the radio's space in the layout, and because it is no
                        // longer VISIBLE the click handler ignores taps on this row.
                        chooseRadio.setVisibility(View.INVISIBLE);
                    } else {
                        stopImageText.setVisibility(View.GONE);
                        // 将文本black，圆圈primary
                        setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                        setPerformStyle();
                        chooseRadio.setVisibility(View.VISIBLE);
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
                // An unknown or null repeat indicator gets the black text and primary label
                // scheme. The badge text and background are left as they were.
                setAllTextColor(PatientResources.ColorRes.common_default_text_black);
                setPerformStyle();
            }
            // Stop details appear only for a stopped order that names a stopping doctor. The date
            // and doctor views are looked up inside stopInfoLayout on each bind.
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
            // The divider shows only when the view type equals BitFlags.FLAG_8. This is an
            // equality test, not a bit test, so a type with further bits set hides it.
            if (dan.getDoctorViewType() == BitFlags.FLAG_8) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
        }
    }

    // 获取危急提示的图标
    private Drawable getDangerDrawable() {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to 15
        // by 13 dp converted to pixels; without bounds the icon has zero size. A drawable is
        // fetched from the application resources on every call.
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
        // Zero is never a valid Android resource id, so it means no colour and the current colours
        // are kept.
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left entirely to RelativeLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
