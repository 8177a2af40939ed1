package com.drarodor.ysz.patient.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.d.j;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.PatientResources;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends com.github.mikephil.charting.c.h {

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
    public void a(j e, com.github.mikephil.charting.f.c_2 highlight) {

        // For g entries only dateText is updated; resultText keeps its previous content.
        if (e instanceof com.github.mikephil.charting.d.g) {
            com.github.mikephil.charting.d.g ce = (com.github.mikephil.charting.d.g) e;
            dateText.setText(com.github.mikephil.charting.k.h.a(ce.a(), 0,true));
        } else {
            DecimalFormat df = new DecimalFormat("###.###");
            String result = df.format(e.b());
            // The value is scaled by 1000 and formatted without grouping separators or exponent
            // before DateUtil parses it as a timestamp string.
            String date = DateUtil.formatTimestamp(""+df.format(e.i()*1000), "yyyy-MM-dd HH:mm");

            if (!TextUtils.isEmpty(result)) {
                // This is the same trimming as TrimmedValueFormatter; keep the two in step.
                while (result.endsWith("0") && !result.endsWith(".0")) {
                    result = result.substring(0, result.length() - 1);
                }
            }

            result = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
            dateText.setText(date);
            resultText.setText(result + unit);
        }



        super.a(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.k.d_2 getOffset() {
        // Shifting left by half the width and up by the full height centres the marker
        // horizontally above the highlighted point.
        return new com.github.mikephil.charting.k.d_2(-(getWidth() / 2), -getHeight());
    }
}
