/*
 * Supplies the PDF drawable icon for entries whose names end in .pdf.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class PdfHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_pdf;
    }
}
