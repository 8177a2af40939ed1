/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the
 * legend, one coloured form and the label per data set, drawn under the chart when enabled.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
