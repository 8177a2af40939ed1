/*
 * Keeps two report lists, main and secondary, in one shared object and filters them by result
 * status. The setters copy into the held lists, the plain getters return those live lists, and
 * every filter builds a new list on each call. Completed and pending split a list by the same
 * test, so each report appears in exactly one of them. Exception reports are drawn from the
 * secondary list only.
 */
package com.drarodor.ysz.patient.cache;

import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

/**
 * 类描述：检验报告缓存
 */
public class ReportCache {
    private static ReportCache instance;
    private ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
    private ArrayList<ReportBean> secondaryReports = new ArrayList<ReportBean>();

    public static ReportCache getInstance() {
        if (instance == null) {
            instance = new ReportCache();
        }
        return instance;
    }

    public ArrayList<ReportBean> getReports() {
        return reports;
    }

    public ArrayList<ReportBean> getSecondaryReports() {
        return secondaryReports;
    }

    public void setReports(ArrayList<ReportBean> reports) {
        // A null argument keeps the current reports instead of clearing them.
        if (reports != null) {
            this.reports.clear();
            this.reports.addAll(reports);
        }

    }

    public void setSecondaryReports(ArrayList<ReportBean> secondaryReports) {
        // Clears first and then copies the given entries, replacing the whole secondary set.
        this.secondaryReports.clear();
        this.secondaryReports.addAll(secondaryReports);
    }

    public ArrayList<ReportBean> getCompletedReports() {
        ArrayList<ReportBean> list = new ArrayList<>();
        for (ReportBean reportBean : reports) {
            // Completed means a result status equal to the string "4", so a null status counts as
            // pending.
            if ("4".equals(reportBean.getResultStatus())) {
                list.add(reportBean);
            }
        }
        return list;
    }

    public ArrayList<ReportBean> getCompletedSecondaryReports() {
        ArrayList<ReportBean> list = new ArrayList<>();
        for (ReportBean reportBean : secondaryReports) {
            if ("4".equals(reportBean.getResultStatus())) {
                list.add(reportBean);
            }
        }
        return list;
    }

    public ArrayList<ReportBean> getPendingReports() {
        ArrayList<ReportBean> list = new ArrayList<>();
        for (ReportBean reportBean : reports) {
            if (!"4".equals(reportBean.getResultStatus())) {
                list.add(reportBean);
            }
        }
        return list;
    }

    public ArrayList<ReportBean> getPendingSecondaryReports() {
        ArrayList<ReportBean> list = new ArrayList<>();
        for (ReportBean reportBean : secondaryReports) {
            if (!"4".equals(reportBean.getResultStatus())) {
                list.add(reportBean);
            }
        }
        return list;
    }

    public ArrayList<ReportBean> getExceptionReports() {
        ArrayList<ReportBean> list = new ArrayList<>();
        for (ReportBean reportBean : secondaryReports) {
            // Only secondary reports are checked, so main reports are never returned here, and a
            // null flag excludes the report.
            if ("1".equals(reportBean.getIsException())) {
                list.add(reportBean);
            }
        }
        return list;
    }

    public void clearReports() {
        reports.clear();
        secondaryReports.clear();
    }
}
