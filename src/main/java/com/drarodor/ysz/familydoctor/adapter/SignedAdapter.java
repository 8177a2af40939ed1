/*
 * Lists signed families in a RecyclerView below a single header row of labels. Row 0 is always the
 * header, a single-select tag flow layout of the labels; every later row shows one SignBean,
 * offset by one into the list. getItemViewType and onCreateViewHolder agree on type 0 for the
 * header and 1 for the rest, and onBindViewHolder checks both position and holder class before
 * binding. Tapping a label or a family opens the same labelled-sign screen with different extras.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.drarodor.ysz.familydoctor.bean.SignBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SignedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows 1 to n map to indices 0 to n-1 of this list.
     */
    private ArrayList<SignBean> signs;
    /**
     * Labels for the header; when null, the header's flow layout gets no adapter and a tag click
     * returns false.
     */
    private ArrayList<LabelBean> labels;

    public SignedAdapter(ArrayList<SignBean> signs, ArrayList<LabelBean> labels) {
        this.signs = signs;
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Only position 0 yields type 0; every other type gets the family row layout.
        if (type == 0) {
            return new LabelViewHolder(LayoutInflater.from(BaseApplication.appContext)
                    .inflate(AppResource.LayoutRes.label_layout_item, parent, false));
        }
        
        return new SignedViewHolder(LayoutInflater.from(BaseApplication.appContext).inflate(
                AppResource.LayoutRes.famdoc_signed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The return at the end of this branch means the sign list is never read for position 0.
        if (position == 0) {
            if (holder instanceof LabelViewHolder) {
                LabelViewHolder vHolder = (LabelViewHolder) holder;
                // 只允许单选
                vHolder.flowLayout.setMaxSelectCount(1);
                vHolder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Returns false, leaving the tap unconsumed, when there are no labels, and
                        // true once the screen has been started.
                        if (labels == null || labels.size() == 0) {
                            return false;
                        }
                        // 进入标签页面
                        Bundle bundle = new Bundle();
                        // Here position is the tapped tag's index inside the labels list, not the
                        // RecyclerView row.
                        bundle.putString("labelCode", labels.get(position).getLabelCode());
                        bundle.putString("labelName", labels.get(position).getLabelName());
                        bundle.putString("ifExcepted", labels.get(position).getIfExcepted());
                        RouterHelper.startWithBundleSlideIn("familydoctor://LabelSignedActivity",
                                BaseApplication.getInstance().getForegroundActivity(), bundle);

                        return true;
                    }
                });
                // set the adapter
                if (labels != null) {
                    // A fresh tag adapter is built from the current labels list on each bind of
                    // the header.
                    LabelAdapter tagAdapter = new LabelAdapter(labels, BaseApplication.appContext);
                    vHolder.flowLayout.setAdapter(tagAdapter);
                }

            }
            return;
        }

        if (signs == null) {
            return;
        }

        if (holder instanceof SignedViewHolder) {
            SignedViewHolder vHolder = (SignedViewHolder) holder;
            // With 3 signs getItemCount is 4, and row 2 binds signs.get(1).
            final SignBean sign = signs.get(position - 1);

            if (sign != null) {
                // The family title is the patient name with a fixed suffix, and the member count
                // gets a unit suffix.
                String name = sign.getPatName() + "家庭";
                vHolder.familyNameText.setText(name);
                vHolder.comboText.setText(sign.getComboName());
                vHolder.addressText.setText(sign.getAddress());
                vHolder.signNumText.setText(sign.getNum() + "人");

                vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 进入签约名单
                        Bundle bundle = new Bundle();
                        // A family row sends the master's name and id card, while a label tap
                        // sends label code, name and ifExcepted, so the opened screen receives one
                        // of the two sets.
                        bundle.putString("masterName", sign.getPatName());
                        bundle.putString("masterIdCard", sign.getIdCard());

                        RouterHelper.startWithBundleSlideIn("familydoctor://LabelSignedActivity",
                                BaseApplication.getInstance().getForegroundActivity(), bundle);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row, which is counted even when signs is empty.
        return signs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Caches the family row's text views and its clickable container once per inflated row.
     */
    public class SignedViewHolder extends RecyclerView.ViewHolder {

        public TextView familyNameText;
        public TextView comboText;
        public TextView addressText;
        public TextView signNumText;
        public View itemLayout;

        public SignedViewHolder(View view) {
            super(view);
            familyNameText = (TextView) view.findViewById(AppResource.IdRes.family_name);
            comboText = (TextView) view.findViewById(AppResource.IdRes.combo_text);
            addressText = (TextView) view.findViewById(AppResource.IdRes.address_text);
            signNumText = (TextView) view.findViewById(AppResource.IdRes.sign_num_text);
            itemLayout = view.findViewById(AppResource.IdRes.item_layout);
        }
        
    }
    
    /**
     * Holds the header's tag flow layout, which onBindViewHolder configures for single selection.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {
        
        public TagFlowLayout flowLayout;
        
        public LabelViewHolder(View view) {
            super(view);
            flowLayout = (TagFlowLayout) view.findViewById(AppResource.IdRes.flow_layout);
        }
        
    }

}
