/*
 * Supplies the HTML drawable icon for entries whose names end in .html.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class HtmlHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_html;
    }
}
