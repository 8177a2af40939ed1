/*
 * Supplies the fallback drawable icon for entries with an empty or unmatched name.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class UnknowHealthEduFile implements HealthEduFileI{
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_unknow;
    }
}
