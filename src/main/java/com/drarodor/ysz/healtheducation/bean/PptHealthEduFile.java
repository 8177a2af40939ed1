/*
 * Supplies the presentation drawable icon for entries with slide-deck extensions such as pptx.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class PptHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_ppt;
    }
}
