/*
 * Renders each LabelBean as a tag view in a flow layout through the TagAdapter base class,
 * labelled with the label name and its count. Labels flagged as exceptional get a highlighted
 * background selector and white text; all others get the default selector and black text.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class LabelAdapter extends TagAdapter<LabelBean> {
    private LayoutInflater inflater;

    public LabelAdapter(ArrayList<LabelBean> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean labelBean) {
        // A fresh view is inflated on each call; the base class holds the data list given to the
        // constructor.
        View view = inflater.inflate(AppResource.LayoutRes.sign_label_item, parent, false);
        TextView textView = (TextView) view.findViewById(AppResource.IdRes.label_name);
        // The text is the name followed by the count in parentheses; for example, name Label with
        // num 3 shows Label(3).
        textView.setText(labelBean.getLabelName() + "(" + labelBean.getNum() + ")");
        // Only the exact string 1 marks an exceptional label; null or any other value gets the
        // default style.
        if("1".equals(labelBean.getIfExcepted())){
            // 如果是异常标签
            view.setBackgroundResource(AppResource.DrawableRes.sign_label_intensify_selector);
            // Colours are read through the application context, not through the tag view's own
            // context.
            textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(AppResource.ColorRes.common_white));
        }else{
            view.setBackgroundResource(AppResource.DrawableRes.sign_label_selector);
            textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(AppResource.ColorRes.common_default_text_black));
        }
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // Only delegates to the base class.
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
