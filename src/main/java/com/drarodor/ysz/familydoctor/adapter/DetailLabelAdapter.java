/*
 * Supplies the views for a tag flow layout from a list of labels. It inflates one item per label
 * and shows the label's name, and its selection callbacks only pass through to the base tag
 * adapter.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class DetailLabelAdapter extends TagAdapter<LabelBean> {

    /**
     * Built once from the constructor's context and reused for every tag view.
     */
    private LayoutInflater inflater;

    public DetailLabelAdapter(ArrayList<LabelBean> labelList, Context context) {
        super(labelList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean labelBean) {
        // Inflated with attachToRoot false, so the view comes back unattached and the flow layout
        // places it itself.
        View view = inflater.inflate(AppResource.LayoutRes.detail_label_item, parent, false);
        TextView labelName = (TextView) view.findViewById(AppResource.IdRes.label_name);
        labelName.setText(labelBean.getLabelName());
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
