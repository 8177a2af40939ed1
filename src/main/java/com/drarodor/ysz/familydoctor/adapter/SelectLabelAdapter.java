/*
 * Builds the tag views for a selectable label list, drawing each label's name on a background
 * chosen from the bean's own selected flag. The look therefore follows the LabelBean data rather
 * than the flow layout's selection state, and the selection callbacks only defer to the base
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
import java.util.List;

public class SelectLabelAdapter extends TagAdapter<LabelBean> {

    /**
     * The same list object handed to the base adapter in the constructor.
     */
    private List<LabelBean> labelList;

    private LayoutInflater inflater;

    public SelectLabelAdapter(ArrayList<LabelBean> labelList, Context context) {
        super(labelList);
        this.labelList = labelList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean labelBean) {
        View view = inflater.inflate(AppResource.LayoutRes.select_label_item, parent, false);

        TextView labelName = (TextView) view.findViewById(AppResource.IdRes.label_name);
        labelName.setText(labelBean.getLabelName());

        // The flag is read only here, when the view is built; for example, a label whose
        // isSelected() is true gets the selected drawable and any other label gets the normal one.
        if(labelBean.isSelected()){
            labelName.setBackgroundResource(AppResource.DrawableRes.label_selected_bg);
        }else{
            labelName.setBackgroundResource(AppResource.DrawableRes.normal_label_bg);
        }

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
