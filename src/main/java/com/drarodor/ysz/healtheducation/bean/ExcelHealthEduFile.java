/*
 * Maps spreadsheet-type health education entries to the Excel drawable icon.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class ExcelHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_excel;
    }
}
