/*
 * Presents one signed medical-record document and lets a permitted user approve it or undo an
 * approval. The constructor reads the Intent extras. loadDocument fetches the document through
 * PatientRequests, and DetailCallback then normalizes the HTML, shows it, builds the review
 * arguments, resolves the available action and refreshes the review bar. Confirming leads through
 * a dialog to agree or undo and then submitReview. On success the document is reloaded and
 * MsgEvent 273 is posted on EventBus, which RecordListPresenter listens for in order to reload its
 * list. checkDate is shared between the time picker and reviewArgs.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.DateTimePickerDialog;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.patient.bean.MedicalRecordDetailBean;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.MedicalnstrumentsDataArgs;
import com.drarodor.ysz.patient.bean.ReviewMedicalRecordArgs;
import com.drarodor.ysz.patient.constant.ApprovalAction;
import com.drarodor.ysz.patient.constant.DocumentState;
import com.drarodor.ysz.patient.constant.ReviewStatus;
import com.drarodor.ysz.patient.presenter2.PatientDialogView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.IntentNavView;

import java.lang.ref.WeakReference;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/***
 * 签名电子病历查看页面Presenter
 */
public class RecordDetailPresenter implements PatientDialogView {


    public IntentNavView view;
    private Context context;

    private String docSetId; // 电子文书集id
    private String visitNo; // 住院流水号
    private String hosCode; // 患者所在院区id
    private String recordStatus; // 病历状态
    private String checkFlag; // 审核标志
    private String ifApply; // 医护是否申请审核标识
    /**
     * Set from the "canReview" extra and false when that extra is absent; it is the first of the
     * conditions in resolveReviewAction.
     */
    private boolean canReview = false; // 列表传递过来的，是否具有审核权限

    /**
     * Holds an ApprovalAction code, or "" when no review is allowed; it is assigned only in
     * DetailCallback.onSuccess.
     */
    private String reviewAction; // 病历审核操作（通过审核/撤销审核）
    /**
     * Set as a side effect of resolveReviewAction and used in the confirm dialog, button text and
     * toasts.
     */
    private String actionLabel; // 病历审核操作（审核/撤销）

    private DateTimePickerDialog timePicker; // 审核时间选择器
    /**
     * Uses the "yyyy-MM-dd HH:mm" format and is overwritten when the user picks a time.
     */
    private String checkDate; // 审核日期

    private MedicalRecordDetailBean detail;
    private String htmlContent;

    /**
     * Stays null until buildReviewArgs runs with a cached patient and a loaded detail;
     * submitReview does nothing while it is null.
     */
    private ReviewMedicalRecordArgs reviewArgs;
    private HospitalizedPatient patient;
    private Observable reviewCall;

    // 空白页面
    private String emptyHtml =
            "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
            "<body bgcolor=\"White\" height=1920>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Extras are read immediately, so view.getIntent() must already return the launching Intent.
     */
    public RecordDetailPresenter(Context context, IntentNavView view) {
        this.view = view;
        this.context = context;
        readIntentExtras();
    }

    /**
     * 读取Intent传递的参数
     */
    private void readIntentExtras() {
        // Keys must match those RecordListPresenter.openRecord puts in its Bundle; a missing
        // string extra becomes null.
        Intent intent = view.getIntent();
        hosCode = intent.getStringExtra("hosCode");
        recordStatus = intent.getStringExtra("status");
        visitNo = intent.getStringExtra("visitNo");
        checkFlag = intent.getStringExtra("checkFlag");
        ifApply = intent.getStringExtra("ifApply");
        canReview = intent.getBooleanExtra("canReview", false);
        docSetId = intent.getStringExtra("docSet");

        // 默认审核时间为当前时间
        checkDate = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm");
    }

    /**
     * 确认审核动作
     */
    private void confirmReview() {
        // Confirm dispatches on reviewAction's code, and a value matching neither AGREE nor UNDO
        // does nothing; Cancel only closes the dialog.
        String message = "是否确认" + actionLabel;
        DialogHelper.showChoiceDialog(context, message, "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ApprovalAction.AGREE.getCode().equals(reviewAction)) {
                    agree();
                } else if (ApprovalAction.UNDO.getCode().equals(reviewAction)) {
                    undo();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * 确定具有审核权限的页面，要显示的审核类型：审核/撤销
     * @return 审核类型标题("":代表没有审核的权限)
     */
    public String resolveReviewAction() {
        // 已审核：撤销，未审核：审核
        if (canReview
            && HospitalFlags.isReviewSupported()
            && !TextUtils.isEmpty(recordStatus)
            && !TextUtils.isEmpty(checkFlag)
            && "1".equals(ifApply)
            && DocumentState.FORMAL.getCode().equals(recordStatus)) {
            // 已审核
            if (ReviewStatus.CHECKED.getCode().equals(checkFlag)) {
                // This point is reached only when all six conditions hold. For example, a FORMAL
                // record with ifApply "1" and checkFlag equal to CHECKED offers UNDO, while any
                // other non-empty checkFlag offers AGREE.
                actionLabel = "撤销";
                return ApprovalAction.UNDO.getCode();
            } else {
                actionLabel = "审核";
                return ApprovalAction.AGREE.getCode();
            }
        }
        // actionLabel is left at its previous value when no action is available.
        return "";
    }

    /**
     * 设置按钮的显示状态
     * 有审核权限：审核/撤销
     * 无审核权限：无
     */
    public void refreshButtons() {
        // view is a public field and may be null, so this returns without touching the UI.
        if (view == null) return;

        // Reads reviewAction, so it must run after reviewAction is assigned in DetailCallback.
        if (hasReviewAction()) {
            view.setReviewBarVisible(true);
            view.setReviewButtonText(actionLabel);
            view.setReviewTimeTitle(actionLabel + "时间：");
        } else {
            view.setReviewBarVisible(false);
        }
    }

    /**
     * 当前页面有无审核权限的标识
     * @return 是否有审核权限
     */
    public boolean hasReviewAction() {
        return !TextUtils.isEmpty(reviewAction);
    }

    /**
     * 构造病历审核时的参数
     */
    private void buildReviewArgs() {
        // recordStatus and checkFlag are replaced by the loaded detail's values, so after a reload
        // the action reflects the server state rather than the launching extras. Without a cached
        // patient or a detail, the previous reviewArgs is kept.
        patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient == null || detail == null) return;
        recordStatus = detail.getStatus();
        checkFlag = detail.getCheckflag();

        reviewArgs = new ReviewMedicalRecordArgs();
        reviewArgs.setPatientId(patient.getPatientId());
        // Takes the current checkDate; the time picker also writes its selection into reviewArgs
        // directly.
        reviewArgs.setCheckdate(checkDate);
        reviewArgs.setCheckempid(CommonBusiConstant.getInstance().getDoctorHisId());
        reviewArgs.setCheckempname(PrefsHelper.getString("name"));
        reviewArgs.setHoscode(hosCode);
        reviewArgs.setVisitNo(visitNo);
        reviewArgs.setWdlsh(docSetId);
    }

    @Override
    public void loadDocument(String docSetId, String visitNo) {
        // The cached patient must be present, because getPatientId is called on it without a null
        // check.
        view.showLoadingView();

        MedicalnstrumentsDataArgs twArgs = new MedicalnstrumentsDataArgs();
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        twArgs.setPatientId(patient.getPatientId());
        twArgs.setVisitNo(visitNo);
        twArgs.setVisitType("IP");
        twArgs.setDocSetId(docSetId);

        // The callback holds the presenter only weakly, so a pending request does not keep it from
        // being collected.
        ResultListener listener = new DetailCallback(this);
        PatientRequests.getInstance().getMedicalInstrumentsData(twArgs, listener);
    }

    /**
     * 审核（或撤销）成功后，重新刷新病历文书列表或详情
     */
    private void notifyReviewSuccess() {
        // Reloading refreshes status and checkFlag, which flips the bar between approve and undo.
        loadDocument(docSetId, visitNo);

        // 病历查看审核成功 通知
        MsgEvent event = new MsgEvent(273);
        // RecordListPresenter reloads its list when it receives this message code.
        EventBus.getDefault().post(event);
    }

    @Override
    public void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * 提交审核结果（同意/撤销)
     */
    public void submitReview(String action) {
        // Does nothing until a document has loaded and reviewArgs exists.
        if (reviewArgs == null || view == null) return;
        view.showLoadingView();
        // Only the action code changes per submit; the other fields come from buildReviewArgs and
        // the picker.
        reviewArgs.setReviewType(action);
        reviewCall = MedicalRecordRepository.getInstance().reviewMedicalRecord(reviewArgs);
        reviewCall.subscribe(new ErrorObserver<MedicalRecordReviewResult>() {
            @Override public void onNext(MedicalRecordReviewResult result) {
                super.onNext(result);
                // view 为空时不再处理
                if (RecordDetailPresenter.this.view == null) return;
                RecordDetailPresenter.this.view.hideLoadingView();
                if (result != null) {
                    String resultValue = result.getResult();
                    // Only the strings "true" and "false" are handled; any other value just hides
                    // the loading view.
                    if ("false".equals(resultValue)) {
                        String msg = result.getMsg();
                        showToast(msg);
                    } else if ("true".equals(resultValue)) {
                        showToast(actionLabel + "成功");
                        notifyReviewSuccess();
                    }
                } else {
                    // A null result body is reported as a failure of the current action.
                    showToast(actionLabel + "失败");
                }
            }

            @Override public void onError(Throwable e) {
                // Error reporting is left to ErrorObserver; here only the loading view is hidden.
                super.onError(e);
                if (RecordDetailPresenter.this.view != null){
                    RecordDetailPresenter.this.view.hideLoadingView();
                }
            }
        });
    }

    private void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Uses the application context; an empty message, such as a "false" result without
            // msg, shows nothing.
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 审核通过
     */
    public void agree() {
        submitReview(ApprovalAction.AGREE.getCode());
    }

    /**
     * 审核撤销
     */
    public void undo() {
        submitReview(ApprovalAction.UNDO.getCode());
    }

    @Override
    public void onConfirmClick() {
        confirmReview();
    }

    @Override
    public void onAuditTimeClick() {
        // The picker is rebuilt on every click, and the selected date is reset to now each time it
        // opens.
        timePicker = null;
        showTimePicker();
        if (timePicker != null) {
            timePicker.show();
            Date date = new Date();
            timePicker.setSelectedDate(date);
        }
    }

    @Override
    public void release() {
        // Clearing the field makes later release calls skip this block.
        if (reviewCall != null) {
            reviewCall.unsubscribeOn(Schedulers.io());
            reviewCall = null;
        }
    }

    /**
     * 加载病历详情Callback
     */
    static class DetailCallback implements ResultListener {
        /**
         * Typed as PatientDialogView but cast to RecordDetailPresenter in both callbacks, so it
         * must only be given a RecordDetailPresenter.
         */
        private WeakReference<PatientDialogView> viewRef;

        public DetailCallback(PatientDialogView view) {
            viewRef = new WeakReference<PatientDialogView>(view);
        }

        @Override
        public void onSuccess(JSONObject response, int errorCode) {
            // Null once the presenter has been collected, and then the response is dropped.
            RecordDetailPresenter presenter = (RecordDetailPresenter) viewRef.get();
            if (presenter == null) return;
            boolean success = JsonUtils2.isSuccess(response);
            // The statistics event is logged for every response, whether or not it succeeded.
            StatUtil.onEvent("check_medical_record_details", "查看病历文书");
            if (success) {
                JSONObject data = JsonUtils2.getJSONObject("data", response);
                if (data != null) {
                    // Kept on the presenter because buildReviewArgs reads status and checkflag
                    // from it.
                    presenter.detail = JSON.parseObject(data.toJSONString(), MedicalRecordDetailBean.class);
                    if (presenter.detail != null) {
                        presenter.htmlContent = presenter.detail.getContent();
                        if (!TextUtils.isEmpty(presenter.htmlContent)) {
                            presenter.htmlContent = presenter.formatHtml(presenter.htmlContent);
                            presenter.view.showNoContent(false);
                            presenter.view.showHtml(presenter.htmlContent);

                            // Order matters: buildReviewArgs updates recordStatus and checkFlag,
                            // resolveReviewAction reads them and sets actionLabel, and
                            // refreshButtons reads both.
                            presenter.buildReviewArgs();
                            presenter.reviewAction = presenter.resolveReviewAction();
                            presenter.refreshButtons();
                        } else {
                            // 当前病历文书内容为空
                            presenter.view.showNoContent(true);
                        }
                    }
                } else {
                    // 当前病历文书内容为空
                    presenter.view.showNoContent(true);
                }
            } else {
                // 当前病历文书内容为空
                presenter.view.showNoContent(true);
            }
            presenter.view.hideLoadingView();
        }

        @Override
        public void onFailure(Call call, Exception e) {
            RecordDetailPresenter presenter = (RecordDetailPresenter) viewRef.get();
            if (presenter == null) return;
            // A network failure shows the empty-content state.
            presenter.hideLoading();
            // 当前病历文书内容为空
            presenter.view.showNoContent(true);
        }
    }

    private String formatHtml(String html) {
        return normalizeHtml(html);
    }

    /**
     * Unless the hospital flag keeps original sizes, every table is set to width 100% and height
     * auto. Then font-size:16pt is appended to every element's style, adding a semicolon first if
     * one is missing. For example, "color:red" becomes "color:red;font-size:16pt;" and an element
     * with no style gets "font-size:16pt;". Because later CSS declarations win, this overrides an
     * existing font-size. Any parse or edit exception returns the input unchanged.
     */
    public static String normalizeHtml(String html) {
        Document document = null;
        try {
            document = Jsoup.parse(html);

            // 表格宽度设为100%，高度自适应
            if (!Hospital2.keepsOriginalTableSize()) {
                Elements elements = document.getElementsByTag("table");
                if (elements != null && elements.size() != 0) {
                    for (Element element : elements) {
                        element.attr("width", "100%")
                                .attr("height", "auto");
                    }
                }
            }

            Elements allElements = document.getAllElements();
            // 所有标签的字体设置为16pt
            for (Element element : allElements) {
                String old = element.attr("style");
                if (TextUtils.isEmpty(old)) {
                    old = "font-size:" + 16 + "pt;";
                } else {
                    if (!old.endsWith(";")) {
                        old += ";";
                    }
                    old += "font-size:" + 16 + "pt;";
                }
                element.attr("style", old);
            }
            return document.toString();
        } catch (Exception e) {
        }
        return html;
    }

    /**
     * 显示日期选择器
     */
    private void showTimePicker() {
        // Both bounds are derived from the current time with DateUtil.minusYears each time the
        // picker is built.
        String curTime = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
        String startTime = DateUtil.minusYears(curTime, DateFormatConstant.standardTimeFormatStr_ss, -10);
        String endTime = DateUtil.minusYears(curTime, DateFormatConstant.standardTimeFormatStr_ss, 10);

        timePicker = new DateTimePickerDialog(context, new DateTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                // The selection is reformatted to "yyyy-MM-dd HH:mm" and written to the label,
                // checkDate and reviewArgs. This relies on reviewArgs having been built by a
                // successful load.
                checkDate = DateUtil.reformatDate(time, DateFormatConstant.standardTimeFormatStr_ss, "yyyy-MM-dd HH:mm");
                view.setReviewTimeText(checkDate);
                reviewArgs.setCheckdate(checkDate);
            }
        }, endTime, startTime, true, true);

        // The wheels stop at the ends of the range instead of wrapping around.
        timePicker.setCyclic(false);
        timePicker.setTitleText("审核时间");
        timePicker.setConfirmText("确定");
    }
}
