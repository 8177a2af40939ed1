/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the
 * chart's description text, drawn in the lower right corner when enabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
