package com.drarodor.ysz.patient.presenter2;

/**
 * What the check (exam) report details screen asks of CheckReportPresenter2: paging through the
 * reports and their images, opening DICOM images, key pictures and the PDF report, and the PDF
 * download (pause, resume, cancel, and its outcome).
 */
public interface CheckReportView {
    void showNextImage();

    void advanceIndex();

    void showPreviousImage();

    void retreatIndex();

    void onDicomClick();

    void onKeyPicClick();

    void onPdfClick();

    void resumeDownload();

    void onPdfDownloadFailed();

    void onPdfDownloadDone();

    void pauseDownload();

    void onNextReport();

    void onPreviousReport();

    void cancelDownload();
}
