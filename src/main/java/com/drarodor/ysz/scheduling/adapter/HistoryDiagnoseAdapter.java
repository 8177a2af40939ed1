/*
 * Renders each history diagnosis string as an underlined tag view inside a FlowLayout; the
 * selection callbacks only delegate to TagAdapter.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HistoryDiagnoseAdapter extends TagAdapter<String>{
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is created once here and shared by every call to getView.
     */
    public HistoryDiagnoseAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // Every call inflates a new view from the history item layout.
        View view = inflater.inflate(AppResources.LayoutIds.history_diagnose_item, parent, false);
        TextView textView = (TextView) view.findViewById(AppResources.ViewIds.diagnose_text);
        // OR-ing the flag adds the underline and keeps the paint flags the layout already set.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setText(tag);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
