/*
 * Form screen for adding a record with a patient id and a start and end time. The add button
 * checks that all three fields are filled and that the times are at least five minutes apart, then
 * passes the text to the presenter. Tapping either time field asks the presenter for a picker, and
 * the contract setters write a time back into the field. On success it posts a string on the
 * default EventBus, which the list screen turns into a reload, and then it closes.
 */
package com.drarodor.ysz.yhwhitelist.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.yhwhitelist.presenter.AddWhiteListPresenter;
import com.drarodor.ysz.yhwhitelist.presenter.AddWhiteListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

@Route("yhwhitelist://AddWhiteListActivity")
public class AddWhiteListActivity extends BaseActivity implements com.drarodor.ysz.yhwhitelist.ui.contract.AddWhiteListActivity {

    private TextView startTimeView;
    private TextView endTimeView;
    private EditText patientIdEdit;

    private Button addButton;
    /**
     * Assigned only in initListener; the click handlers set in initData use it without a null
     * check.
     */
    private AddWhiteListView presenter;

    /**
     * These three fields are overwritten from the views on every add click.
     */
    private String patientId;
    private String startTime;
    private String endTime;

    @Override
    protected void initIntent() {
        setContentView(AppResourceIds.LayoutIds.add_white_list_layout);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);

        setTitleBarText("新增白名单");
    }

    @Override
    protected void initListener() {
        presenter = new AddWhiteListPresenter(this, this);
    }

    @Override
    protected void initView() {
        patientIdEdit = (EditText) findViewById(AppResourceIds.ViewIds.et_patientId);
        startTimeView = (TextView) findViewById(AppResourceIds.ViewIds.et_startTime);
        endTimeView = (TextView) findViewById(AppResourceIds.ViewIds.et_endTime);

        addButton = (Button) findViewById(AppResourceIds.ViewIds.btn_add);
    }

    @Override
    protected void initData() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patientId = patientIdEdit.getText().toString().trim();
                startTime = startTimeView.getText().toString().trim();
                endTime = endTimeView.getText().toString().trim();

                // Each field must be non-empty after trimming, so text made only of spaces counts
                // as missing.
                if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss);
                    // a time that cannot be parsed counts as now
                    Date startDate ;
                    try {
                        startDate = sdf.parse(startTime);
                    } catch (Exception ex) {
                        startDate = new Date();
                    }
                    long startMillis = startDate.getTime();
                    Date endDate;
                    try {
                        endDate = sdf.parse(endTime);
                    }catch (Exception ex) {
                        endDate = new Date();
                    }
                    long endMillis = endDate.getTime();

                    // If the end time is before the start time, span is negative and the toast
                    // below is shown.
                    long span = endMillis - startMillis;
                    // 1000 * 60 * 5 = 300000 ms. Example: an end time 4 min 59 s after the start
                    // gives 299000 ms, which is too short; an end time exactly 5 min after the
                    // start passes. If both times fail to parse, both become almost the same
                    // moment, so span is near 0 and the toast is shown.
                    if (span >= 1000 * 60 * 5) {
                        // Sends the trimmed text as typed, not the parsed dates.
                        presenter.addWhiteList(patientId,startTime,endTime);
                    } else {
                        showShortToast("起止时间间隔至少5分钟");
                    }
                } else {
                    showShortToast("请输入患者ID和时间！");
                }
            }
        });

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker belongs to the presenter; setStartTime is the contract method through
                // which a chosen value can reach this field.
                presenter.showStartTimePicker();
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showEndTimePicker();
            }
        });
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void setStartTime(String startTime) {
        startTimeView.setText(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        endTimeView.setText(endTime);
    }

    @Override
    public String getStartTime() {
        // Returns the text without trimming, unlike the add click handler.
        return startTimeView.getText().toString();
    }

    @Override
    public void onAddSuccess() {
        // WhiteListActivity.onWhiteListModify matches this exact string and reloads its list.
        EventBus.getDefault().post("refreshWhiteList");
        finish();
    }

    /**
     * This callback and the two below are empty, so text passed to onMessage is never shown on
     * this screen.
     */
    @Override
    public void onRequestDone() {

    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
