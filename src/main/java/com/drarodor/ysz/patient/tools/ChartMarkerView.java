package com.drarodor.ysz.patient.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.PatientResources;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {

    /**
     * Shows the date and the value with its unit for the highlighted entry.
     */
    private final TextView dateText;
    private final TextView resultText;
    private String unit;
    private Context context;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public ChartMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        this.context = context;
        this.unit = unit;
        dateText = (TextView) findViewById(PatientResources.IdRes.date_text);
        resultText = (TextView) findViewById(PatientResources.IdRes.result_text);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {

        // For CandleEntry entries only dateText is updated; resultText keeps its previous content.
        if (e instanceof com.github.mikephil.charting.data.CandleEntry) {
            com.github.mikephil.charting.data.CandleEntry ce = (com.github.mikephil.charting.data.CandleEntry) e;
            dateText.setText(com.github.mikephil.charting.utils.Utils.formatNumber(ce.getHigh(), 0,true));
        } else {
            DecimalFormat df = new DecimalFormat("###.###");
            String result = df.format(e.getY());
            // The value is scaled by 1000 and formatted without grouping separators or exponent
            // before DateUtil parses it as a timestamp string.
            String date = DateUtil.formatTimestamp(""+df.format(e.getX()*1000), "yyyy-MM-dd HH:mm");

            if (!TextUtils.isEmpty(result) && result.contains(".")) {
                // This is the same trimming as TrimmedValueFormatter; keep the two in step.
                while (result.endsWith("0") && !result.endsWith(".0")) {
                    result = result.substring(0, result.length() - 1);
                }
            }

            result = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
            dateText.setText(date);
            resultText.setText(result + unit);
        }



        super.refreshContent(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifting left by half the width and up by the full height centres the marker
        // horizontally above the highlighted point.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }
}
