/*
 * Drives the add-whitelist screen: opens date-time pickers for the start and end, keeps the chosen
 * strings in the view, and submits the add request. Picking a start also sets the end to five
 * minutes later. The end picker's earliest time is derived the same way from the view's current
 * start text. Both pickers share the dialog field, which each show method replaces before opening
 * it.
 */
package com.drarodor.ysz.yhwhitelist.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.widget.DateTimePickerDialog;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.yhwhitelist.api.WhiteListRepository;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;
import com.drarodor.ysz.yhwhitelist.models.AddWhiteListArgs;
import com.drarodor.ysz.yhwhitelist.ui.contract.AddWhiteListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddWhiteListPresenter implements AddWhiteListView {
    private Context context;
    private AddWhiteListActivity view;
    private DateTimePickerDialog dialog;
    private Date startDate;
    private Date endDate;
    /**
     * Holds the Observable of the last add request, which release reads.
     */
    private Observable subscription;



    public AddWhiteListPresenter(AddWhiteListActivity view, Context context) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }


    @Override
    public void addWhiteList( String patientId, String startTime, String endTime ) {
        final AddWhiteListArgs args = new AddWhiteListArgs();
        // Loading starts before the request is built. Both observer paths call onComplete to end
        // it.
        view.onLoading();
        args.setPatientId( patientId );
        args.setStartDateTime( startTime );
        args.setEndDateTime( endTime );

        // Subscribing to this Observable is what sends the request.
        subscription = WhiteListRepository.getInstance().addWhiteList(args);
        subscription.subscribe(new ErrorObserver<WhiteListBean>() {
            @Override
            public void onNext(WhiteListBean result) {
                super.onNext(result);
                view.onComplete();
                Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
                view.onAddSuccess();
            }

            @Override
            public void onError(Throwable errorText) {
                super.onError(errorText);
                view.onComplete();
                if (errorText != null) {
                    Toast.makeText(context, errorText.getMessage(), Toast.LENGTH_SHORT).show();
                    // An empty error message falls back to "加载失败". A null throwable skips both the
                    // toast and the message.
                    view.onMessage(TextUtils.isEmpty(errorText.getMessage()) ? "加载失败" : errorText.getMessage());
                }
            }
        });
    }

    /**
     * show() runs before setSelectedDate, so the selection is set on a dialog that is already
     * visible. When startDate is null the current time is selected and stored in endDate.
     */
    public void openStartPicker() {
        this.dialog.show();
        Date now;
        if (this.startDate != null) {
            this.dialog.setSelectedDate(this.startDate);
        } else {
            now = new Date();
            this.endDate = now;
            this.dialog.setSelectedDate(now);
        }

    }

    /**
     * If startDate is set the picker opens on it. Otherwise it opens on the view's start text plus
     * five minutes.
     */
    public void openEndPicker() {
        this.dialog.show();
        if (this.startDate != null) {
            this.dialog.setSelectedDate(this.startDate);
        } else {

            // default end time is five minutes after the chosen start time
            String startTime = view.getStartTime();
            Calendar calendar=Calendar.getInstance();
            calendar.add(Calendar.MINUTE,5);
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss);
            Date defaultStart = null ;
            try {
                // If parsing fails, for example on an empty or null start text, the current time
                // is used, so the default end becomes five minutes after now.
                defaultStart = sdf.parse(startTime);
            }catch (Exception e){
                defaultStart = new Date();
            }
            calendar.setTime(defaultStart);
            calendar.add(Calendar.MINUTE,5);
            // Formatting and then parsing again cuts the value to the pattern's precision, which
            // drops milliseconds.
            String defaultEndStr = sdf.format(calendar.getTimeInMillis());
            Date defaultEnd = null;
            try {
                defaultEnd = sdf.parse(defaultEndStr);
            }catch (Exception e){
                defaultEnd = new Date();
            }

            this.endDate = defaultEnd;
            this.dialog.setSelectedDate(this.endDate);
        }

    }

    @Override
    public void showStartTimePicker() {
        // The selectable range runs from now to 23:59 today, so only later times on the same day
        // can be picked. At 10:30 the range is 10:30 to 23:59.
        String currentTime = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
        String today = DateUtil.getCurrentTime(DateFormatConstant.standardDateFormatStr);
        String endOfDay = today + " 23:59:00";
        this.dialog = new DateTimePickerDialog(context, new DateTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String selectedTime) {
                // The start is written first, then the end is reset to five minutes after it,
                // replacing any end chosen earlier. Picking a 10:00 start sets the end to 10:05.
                view.setStartTime(selectedTime);

                Calendar calendar=Calendar.getInstance();
                calendar.add(Calendar.MINUTE,5);
                SimpleDateFormat sdf = new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss);
                Date defaultStart = null ;
                try {
                    defaultStart = sdf.parse(selectedTime);
                }catch (Exception e){
                    defaultStart = new Date();
                }
                calendar.setTime(defaultStart);
                calendar.add(Calendar.MINUTE,5);
                String defaultEndStr = sdf.format(calendar.getTimeInMillis());
                view.setEndTime(defaultEndStr);
            }
        }, currentTime, endOfDay, true);
        this.dialog.setCyclic(false);
        this.dialog.setTitleText("开始时间");
        this.dialog.setConfirmText(this.context.getResources().getString(PatientResources.StringResources.patient_advice_save));
        this.openStartPicker();
    }

    @Override
    public void showEndTimePicker() {

        // The end picker's lower bound is the view's start plus five minutes. A 09:00 start gives
        // 09:05, and an unparsable start gives now plus five minutes.
        String startTime = view.getStartTime();
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.MINUTE,5);
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss);
        Date defaultStart = null ;
        try {
            defaultStart = sdf.parse(startTime);
        }catch (Exception e){
            defaultStart = new Date();
        }
        calendar.setTime(defaultStart);
        calendar.add(Calendar.MINUTE,5);
        String defaultEndStr = sdf.format(calendar.getTimeInMillis());

        String today = DateUtil.getCurrentTime(DateFormatConstant.standardDateFormatStr);
        String endOfDay = today + " 23:59:00";
        this.dialog = new DateTimePickerDialog(context, new DateTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String selectedTime) {
                view.setEndTime(selectedTime);
            }
        }, defaultEndStr, endOfDay, true);
        this.dialog.setCyclic(false);
        this.dialog.setTitleText("结束时间");
        this.dialog.setConfirmText(this.context.getResources().getString(PatientResources.StringResources.patient_advice_save));
        // Called only after the dialog is built and its title and confirm text are set.
        this.openEndPicker();
    }
}
