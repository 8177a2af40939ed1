/*
 * Declares the single method through which an implementer supplies an image resource id.
 */
package com.drarodor.ysz.patient.callback;

public interface ImageResProvider {
    int getImageRes();
}
