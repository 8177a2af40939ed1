package com.drarodor.ysz.healtheducation.bean;

/**
 * A health-education file type, chosen by HealthEducationBean from the file name: gives the
 * icon shown for the row.
 */
public interface HealthEduFileI {
    int getImageRes();
}
