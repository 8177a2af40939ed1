/*
 * Supplies the image drawable icon for entries whose names end in a picture extension.
 */
package com.drarodor.ysz.healtheducation.bean;

import com.drarodor.ysz.healtheducation.ResourceIds;

public class ImageHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return ResourceIds.DrawableIds.healthedu_image;
    }
}
