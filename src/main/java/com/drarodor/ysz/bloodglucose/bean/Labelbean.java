package com.drarodor.ysz.bloodglucose.bean;

/**
 * <p><b>血糖图标签Bean</b></p>
 * One label per line of the chart: its name (the day), its colour (a colour resource id from
 * ChartColors) and whether the user selected it.
 */
public class Labelbean {
    private String lebelName;
    private int lineColor;
    private boolean selected;

    public String getLebelName() {
        return lebelName;
    }

    public void setLebelName(String lebelName) {
        this.lebelName = lebelName;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
