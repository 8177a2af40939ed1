package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.contract.ImageDownloadView;
import com.drarodor.framework.common.commonbusiness.image.ImageDownloadPresenter;
import com.drarodor.framework.common.callback.DownloadCallback;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.CheckReportDetailsPagerAdapter;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.GetCheckReprotDetailsArgs;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.presenter2.CheckReportView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.PagerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Handles the check report details screen business logic.
 * <p/>
 * This class manages the list of report details, viewing DICOM images and key pictures,
 * and downloading PDF reports.
 */
public class CheckReportPresenter2 implements CheckReportView {

    private PagerView view;
    private Context context;
    private ImageDownloadView downloader;

    // ========= data =========
    private ArrayList<CheckReportDetails> detailsList;
    private CheckReportDetails currentDetails;

    // ========= views =========
    private BottomPopupMenu dicomPicker;

    private List<ReportBean> reportList;
    private int currentIndex;
    private ReportBean currentReport;
    private int reportIndex = 0;
    private int reportCount = 0;
    private String saveDir;
    private ResultListener pendingCallback;

    /*===========================================
     * first section: Initialization
     *===========================================*/

    /**
     * Creates a new presenter for check report details.
     * <p/>
     * The presenter reads the report data and report list passed in to the current page,
     * then loads the corresponding detail records.
     *
     * @param view    the view implemented by the page activity
     * @param context the page context
     */
    public CheckReportPresenter2(PagerView view, Context context) {
        this.view = view;
        this.context = context;

        this.downloader = new ImageDownloadPresenter(view, context);
        this.detailsList = new ArrayList<>();
        this.saveDir = DiskCacheUtils.getCacheDirPath();

        readReportListExtra();
        // readReportExtra also stores currentReport, which bindDetailsPager needs. A missing
        // "reportBean" extra gives null here, so loadReportDetails sends no request.
        loadReportDetails(readReportExtra());
    }

    /**
     * Reads the currently selected report from the route data passed in to the page.
     *
     * @return the selected report data object
     */
    private ReportBean readReportExtra() {
        currentReport = (ReportBean) view.getLaunchIntent().getSerializableExtra("reportBean");
        return currentReport;
    }

    /**
     * Reads the report list and selected position passed in to the page, then updates the title.
     */
    private void readReportListExtra() {
        Intent intent = view.getIntent();
        if (intent == null) {
            return;
        }

        // If this extra is absent, reportList stays null and reportCount stays 0, so the title
        // reads "1/0". With a list of 5 and selectedPosition 2, the title is "3/5".
        reportList = (List<ReportBean>) intent.getSerializableExtra("reportBeanArrayList");
        reportIndex = intent.getIntExtra("selectedPosition", 0);
        if (reportList != null) {
            reportCount = reportList.size();
        }

        updateIndexTitle(reportIndex);
    }

    /**
     * Updates the page header title (current report number).
     */
    private void updateIndexTitle(int reportIndex) {
        // The index is 0-based and the title is 1-based: index 2 of 5 reports shows "3/5".
        view.setReportPageText((reportIndex + 1) + "/" + reportCount);
    }

    /*===========================================
     * second section: Report detail loading
     *===========================================*/

    /**
     * Loads the detail data for the specified report.
     * <p/>
     * This method updates the footer text and then calls the interface with the
     * corresponding parameters to request the data.
     *
     * @param report the report data object
     */
    public void loadReportDetails(ReportBean report) {
        GetCheckReprotDetailsArgs args = new GetCheckReprotDetailsArgs();
        // With a null report or view, nothing happens: no footer text, no request and no loading
        // state.
        if (report != null && view != null) {
            // update the check result time
            view.setReportTitleText(report.getCheckGroupTimeStr());
            args.setOrderId(report.getOrderId());
            ReportDetailsCallback callback = new ReportDetailsCallback(this);
            this.pendingCallback = callback;
            PatientRequests.getInstance().getCheckReportDetails(args, callback);
            // This is called after the request is queued. ReportDetailsCallback ends it through
            // dismissLoading on both success and failure.
            view.onLoading();
        }
    }



    /**
     * Opens the DICOM image page for the given dicomId.
     *
     * @param dicomId   the ID of the DICOM data
     * @param position  the page index of the image
     */
    public void openDicomImage(String dicomId, int position) {
        // A null or empty id only shows the "not uploaded" toast.
        if (TextUtils.isEmpty(dicomId)) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("dicomId", dicomId);
            // The position is sent 1-based as a string. Option 0 becomes "1", and the direct
            // single-image call with -1 becomes "0".
            bundle.putString("position", "" + (position + 1));
            RouterHelper.startWithBundle("hospitalizedpatient://CheckReportImgActivity", bundle, context);
        }
    }

    /**
     * Prepares the DICOM page picker.
     * <p/>
     * If there is only one DICOM image, it is opened directly and the picker is not created.
     */
    private void showDicomPicker() {
        // get all images under the currently selected file
        if (currentDetails == null) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }

        final List<String> picNames;
        String[] nums;
        // Each DICOM id becomes one picker option, labelled from 1 upward. Option i opens id i.
        List<String> uuidList = currentDetails.getDicomList();
        if (uuidList == null || uuidList.size() == 0) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        } else {
            picNames = new ArrayList<>();
            int realSize = uuidList.size();
            nums = new String[realSize];
            for (int i = 0; i < realSize; i++) {
                String uuid = uuidList.get(i);
                picNames.add(uuid);
                nums[i] = "第" + (i + 1) + "页";
            }
            // if the report contains only one picture, do not show the image picker
            if (uuidList.size() == 1) {
                // open the single picture
                String url = picNames.get(0);
                openDicomImage(url, -1);
                return;
            }
        }

        dicomPicker = new BottomPopupMenu(context);
        Resources resources = context.getResources();
        dicomPicker.setPaddingRemoved();
        dicomPicker.setOptions(nums);
        // custom option text colors
        int[] optionTextColors = new int[]
                {resources.getColor(PatientResources.ColorRes.common_default_text_black),
                        resources.getColor(PatientResources.ColorRes.common_default_text_black),
                        resources.getColor(PatientResources.ColorRes.common_default_text_black)};
        dicomPicker.setOptionTextColors(optionTextColors);
        dicomPicker.setButtonTextColor(resources.getColor(PatientResources.ColorRes.common_default_text_black));

        dicomPicker.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int viewId) {
                // open the corresponding image
                String url = picNames.get(viewId);
                openDicomImage(url, viewId);
                dicomPicker.dismiss();
            }
        });
    }



    /**
     * Returns the currently selected picture data object.
     *
     * @return the report detail object currently selected in the viewpager
     */
    private CheckReportDetails getSelectedDetails() {
        // avoid a null pointer exception here
        if (detailsList == null || detailsList.size() == 0) {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // The pager's current item indexes detailsList directly. This relies on detailsList
            // holding the same entries, in the same order, as the list bound to the adapter.
            int posi = view.getPager().getCurrentItem();
            LogUtils.logDebug("posi===" + posi);
            return detailsList.get(posi);
        }
    }



    /*===========================================
     * third section: CheckReportView implementation
     *===========================================*/

    private CheckReportDetailsPagerAdapter pagerAdapter;

    public void bindDetailsPager(ArrayList<CheckReportDetails> reportDetailList) {
        // Binding needs currentReport, because the adapter is built from both the detail list and
        // the selected report.
        if (view == null || reportDetailList == null || currentReport == null || view == null) {
            return;
        }

        // bind the report detail list for the current viewpager
        pagerAdapter = null;
        pagerAdapter = new CheckReportDetailsPagerAdapter(reportDetailList,
                currentReport, context, view.provideFragmentManager());
        // set the viewpager caching limit to keep 4 pages cached on either side
        // of the currently shown image
        view.getPager().setOffscreenPageLimit(4);
        // Clears the views left by the previous report before the new adapter is attached.
        view.getPager().removeAllViews();
        view.getPager().setAdapter(pagerAdapter);
    }

    @Override
    public void showNextImage() {
        // avoid a null pointer exception while the detailsList is empty
        if (detailsList == null || detailsList.size() <= 1) {
            return;
        }
        advanceIndex();
        setCurrentPage(currentIndex);
        refreshPageIndicator();
    }

    /**
     * Advances the current position index and updates the interface.
     */
    @Override
    public void advanceIndex() {
        // avoid a null pointer exception while the detailsList is empty
        if (detailsList == null || detailsList.size() <= 1) {
            return;
        }
        int cargoNum = detailsList.size();
        int maxPosi = cargoNum - 1;
        // Clamped at the last entry. With 3 details the index stops at 2, and further calls leave
        // it there.
        if (currentIndex < maxPosi) {
            currentIndex++;
        }

        // after advancing the index, check again whether the title bar should be shown
        if (currentIndex > 0) {
            view.setPreviousArrowVisible(true);
        }
    }

    @Override
    public void showPreviousImage() {
        // avoid a null pointer exception while the detailsList is empty
        if (detailsList == null || detailsList.size() <= 1) {
            return;
        }
        retreatIndex();
        setCurrentPage(currentIndex);
        refreshPageIndicator();
    }

    /**
     * Decreases the current position index and updates the interface.
     */
    @Override
    public void retreatIndex() {
        // avoid a null pointer exception while the detailsList is empty
        if (detailsList == null || detailsList.size() <= 1) {
            return;
        }
        int cargoNum = detailsList.size();
        int maxPosi = cargoNum - 1;
        // the minimum value is 1
        if (currentIndex >= 1 && currentIndex <= maxPosi) {
            currentIndex--;
        }
        // after moving back, check again whether the toolbar should be shown
        if (currentIndex < maxPosi) {
            view.setNextArrowVisible(true);
        }

    }

    /**
     * Makes the common_viewPager move to the specified position.
     *
     * @param index the page index
     */
    private void setCurrentPage(int index) {
        if (view.getPager() != null) {
            view.getPager().setCurrentItem(index);
        }
    }

    /**
     * Updates the page indicator on top of the current viewpager.
     */
    private void refreshPageIndicator() {
        int count;
        // With an empty list, setPageLayoutVisible(false) is called and the indicator text is not
        // touched.
        if (detailsList == null || detailsList.size() == 0) {
            view.setPageLayoutVisible(false);
            return;
        } else {
            view.setPageLayoutVisible(true);
            count = detailsList.size();
        }
        // Shown 1-based: index 0 of 4 details reads "1/4".
        String pageStr = (currentIndex + 1) + "/" + count;
        view.setPageText(pageStr);
    }

    /**
     * Clears the viewpager parameters and adjusts the related control visibility.
     */
    public void resetPagerState() {
        // reset the page number
        currentIndex = 0;

        if (detailsList != null) {
            int size = detailsList.size();
            // hide the page indicator
            if (size == 1 || size == 0) {
                view.setPageLayoutVisible(false);
            } else {
                // show the toolbar
                if (size > 1) {
                    view.setNextArrowVisible(true);
                    refreshPageIndicator();
                }
            }
        }

    }

    /*===========================================
     * fourth section: Toolbar button callbacks
     *===========================================*/
    @Override
    public void onDicomClick() {
        // currentDetails is refreshed from the pager before the picker is built, so the picker
        // follows the page now on screen.
        currentDetails = getSelectedDetails();
        dicomPicker = null;
        showDicomPicker();
        if (dicomPicker != null) {
            dicomPicker.showPopup();
        }
    }

    @Override
    public void onKeyPicClick() {
        // avoid a null pointer exception here
        currentDetails = getSelectedDetails();

        if (currentDetails != null) {
            ArrayList<String> imgList = (ArrayList<String>) currentDetails.getKeyPicList();
            if (imgList == null || imgList.size() == 0) {
                Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imgUrlList", imgList);
            RouterHelper.startWithBundle("common://CommonImgReaderActivity", bundle, context);

        } else {
            Toast.makeText(context, "该影像还未成功上传至云端", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPdfClick() {
        currentDetails = getSelectedDetails();

        // downloadPdf is only reached with a non-null selection, which means detailsList is
        // non-empty.
        if (currentDetails != null) downloadPdf();

    }

    @Override
    public void resumeDownload() {
        if (downloader != null) downloader.cancelDownload();
    }

    @Override
    public void onPdfDownloadFailed() {
        if (view != null) view.setProgressVisible(true);
    }

    @Override
    public void onPdfDownloadDone() {
        if (view != null) view.setProgressVisible(true);
    }

    @Override
    public void pauseDownload() {
        if (downloader != null) downloader.requestPermissions();
    }

    @Override
    public void onNextReport() {
        // The upper bound is reportCount - 1. With 5 reports the index stops at 4, so showReportAt
        // never reads past the list.
        if (reportIndex < (reportCount - 1)) {
            reportIndex++;
            // The title is updated before the request, so it changes even while the new details
            // are still loading.
            updateIndexTitle(reportIndex);
            showReportAt(reportIndex);
        }
    }

    @Override
    public void onPreviousReport() {
        if (reportIndex > 0) {
            reportIndex--;
            updateIndexTitle(reportIndex);
            showReportAt(reportIndex);
        }
    }


    /*===========================================
     * fifth section: Details callback
     *===========================================*/
    private void showReportAt(int index) {
        if (reportList == null || reportList.size() == 0) {
            return;
        }
        // Safe to index because reportIndex stays between 0 and reportCount - 1, and reportCount
        // was taken from this same list.
        currentReport = reportList.get(index);
        showReport(currentReport);
    }

    private void showReport(ReportBean report) {
        // load the data
        if (report != null) loadReportDetails(report);
    }



    /**
     * Downloads the PDF report.
     * <p/>
     * The download link is taken from the `formatPdfUrl` field in the currently selected file.
     */
    private void downloadPdf() {
        currentDetails = getSelectedDetails();
        // The file name comes from the exam number: examNo "A1" gives "A1.pdf" in the cache
        // directory.
        String fileName = currentDetails.getExamNo() + ".pdf";
        String savePath = saveDir + File.separator + fileName;
        String url = currentDetails.getFormatPdfUrl();
        // The URL must be non-empty and begin with "http". This also admits "https".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            Toast.makeText(context, "该图文报告还未成功上传至云端", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(savePath)) {
            // Paired with setProgressVisible(true) in onPdfDownloadFailed and onPdfDownloadDone.
            view.setProgressVisible(false);
            downloader.download(url, savePath, currentReport.getOrderTxt(), 1, new PdfDownloadListener(this));
        } else {
            Toast.makeText(context, "获取文件下载路径失败", Toast.LENGTH_SHORT).show();
        }
    }








    private void dismissLoading() {
        view.onComplete();
    }

    /**
     * Handles the report list and notifies the header data to refresh.
     *
     * @param reportDetailsList the report list
     */
    private void handleReportList(ArrayList<CheckReportDetails> reportDetailsList) {
        // An empty or null result only shows the "no report yet" message. The pager is not
        // rebound.
        if (reportDetailsList == null || reportDetailsList.size() == 0) {
            view.onMessage("暂未出报告");
        } else {
            view.onContentLoaded();

            // bind the viewpager adapter
            bindDetailsPager(reportDetailsList);
            // set the status bar as translucent
            showDetailsControls();
        }
    }

    /**
     * Handles the pager bottom toolbar and header after pager data is initialized.
     */
    private void showDetailsControls() {
        // Runs after bindDetailsPager so the selection is read from the new adapter's pages.
        currentDetails = getSelectedDetails();
        if (view != null && currentDetails != null) {
            view.showRightText(true);
        }
    }

    @Override
    public void cancelDownload() {
        if (downloader != null) downloader.release();
    }

    /*===========================================
     * Server-side callbacks
     *===========================================*/

    /**
     * Report details callback.
     */
    static class ReportDetailsCallback implements ResultListener {
        /**
         * The presenter is held weakly and read in each callback.
         */
        private WeakReference<CheckReportView> viewRef;

        public ReportDetailsCallback(CheckReportView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            CheckReportPresenter2 presenter = (CheckReportPresenter2) viewRef.get();
            // Only the response to the latest request is shown.
            if (presenter == null || presenter.pendingCallback != this) {
                return;
            }
            // This comes first so the loading state ends on every response, including failed ones.
            presenter.dismissLoading();
            if (JsonUtils2.isSuccess(jsonObject)) {
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", jsonObject);
                if (jsonArray != null) {
                    // re-refresh the bottom content view
                    ArrayList<CheckReportDetails> reportDetailsList = JsonUtils2.parseList(jsonArray
                                    .toJSONString(),
                            CheckReportDetails.class);

                    // detailsList must be replaced before handleReportList. showDetailsControls
                    // reads the selection from it right after the pager is bound.
                    presenter.detailsList.clear();
                    presenter.detailsList.addAll(reportDetailsList);
                    presenter.handleReportList(reportDetailsList);
                    // Runs after binding so the index reset and the indicator count match the new
                    // list.
                    presenter.resetPagerState();
                } else {
                    presenter.view.onMessage( "请求失败");
                }
            } else {
                presenter.view.onMessage("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            CheckReportPresenter2 presenter = (CheckReportPresenter2) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.dismissLoading();
            presenter.view.onMessage("请求失败");
        }
    }



    /*===========================================
     * helper classes
     *===========================================*/
    public static class PdfDownloadListener implements DownloadCallback {

        /**
         * Forwards the download outcome to the view while it is still there.
         */
        private WeakReference<CheckReportView> viewRef;

        public PdfDownloadListener(CheckReportView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onError() {
            CheckReportView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.onPdfDownloadFailed();
        }

        @Override
        public void onComplete(String filePath) {
            CheckReportView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.onPdfDownloadDone();
        }
    }



}
