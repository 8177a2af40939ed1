/*
 * Shows sign-up search results as famdoc_search_item rows built from SignBean entries.
 * setSearchType picks the row form. SEARCH_BY_NAME shows the person and reports taps through
 * onSignClick. Any other value, null included, appends 家庭 to the name, shows the signed count and
 * reports taps through onSignCountClick. setSignFlagEnabled turns on the re-sign badge for beans
 * whose sign flag is 1. Both settings are read while binding, so they only affect rows bound after
 * they are set.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.SignBean;

import java.util.ArrayList;

/**
 * @description: 签约查询适配器
 * 按姓名搜索时显示单人签约数据，其他搜索方式显示家庭签约数据
 */

public class SignSearchAdapter extends RecyclerView.Adapter{
    private OnSignClickListener listener;
    private ArrayList<SignBean> signs;
    /**
     * Stays null until setSearchType is called, and null selects the household form.
     */
    private String searchType;
    /**
     * Off by default, so the re-sign badge stays hidden until it is enabled.
     */
    private boolean signFlagEnabled = false;

    public SignSearchAdapter(ArrayList<SignBean> signs, OnSignClickListener listener){
        this.signs = signs;
        this.listener = listener;
    }

    public void setSignFlagEnabled(boolean signFlagEnabled) {
        this.signFlagEnabled = signFlagEnabled;
    }

    public void setSearchType(String searchType){
        this.searchType = searchType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSignViewHolder(parent, viewType);
    }

    public SignSearchViewHolder createSignViewHolder(ViewGroup parent, int viewType){
        return new SignSearchViewHolder(LayoutInflater.from(BaseApplication.appContext).inflate(AppResource.LayoutRes.famdoc_search_item, parent, false));
    }

    //绑定viewholder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSignItem((SignSearchViewHolder)holder, position);
    }

    public void bindSignItem(SignSearchViewHolder holder, final int position){
        if(signs == null) return;

        final SignBean sign = signs.get(position);
        if(sign != null){
            String name = sign.getPatName();
            // Badge text keeps the last two characters of names longer than two, the last one of
            // two-character names, and one-character names whole; for example, ABC shows BC.
            if(!TextUtils.isEmpty(name)){
                int length = name.length();
                if(length > 2){
                    name = name.substring(name.length() - 2, name.length());
                }else if(length == 2){
                    name = name.substring(name.length() - 1, name.length());
                }else if(length >= 2){
                    name = "";
                }
                holder.shortNameText.setText(name);
            }
            String familyName = sign.getPatName();
            // SignFlag 为1且开启标识时，显示重新签约标识
            if("1".equals(sign.getSignFlag()) && signFlagEnabled){
                holder.reSignFlagText.setVisibility(View.VISIBLE);
            }else{
                holder.reSignFlagText.setVisibility(View.GONE);
            }
            if("SEARCH_BY_NAME".equals(searchType)){
                // 按姓名搜索
                holder.signNumText.setVisibility(View.GONE);
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null){
                            listener.onSignClick(sign);
                        }
                    }
                });
            }else{
                // 其他搜索方式，按家庭显示
                holder.signNumText.setVisibility(View.VISIBLE);
                // For example, a bean with num 3 shows 签约人数：3人, and its name is followed by 家庭.
                familyName = familyName + "家庭";
                String signNum = "签约人数：" + sign.getNum() + "人";
                holder.signNumText.setText(signNum);
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null){
                            listener.onSignCountClick(sign);
                        }
                    }
                });
            }
            // The name goes through Html.fromHtml, so any HTML markup in it is rendered instead of
            // being shown as written.
            holder.nameText.setText(Html.fromHtml(familyName));
            holder.addressText.setText(sign.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is its size.
        return signs.size();
    }

    /**
     * onSignClick fires in the name-search form and onSignCountClick in the household form; both
     * receive the bound bean.
     */
    public interface OnSignClickListener{
        void onSignClick(SignBean familySign);
        void onSignCountClick(SignBean familySign);
    }

    public class SignSearchViewHolder extends RecyclerView.ViewHolder{
        private View itemLayout;
        public CircleImageView headImage;
        public TextView nameText;
        public TextView addressText;
        public TextView shortNameText;
        public TextView reSignFlagText;
        public TextView signNumText;

        public SignSearchViewHolder(View itemView) {
            super(itemView);
            headImage = (CircleImageView) itemView.findViewById(AppResource.IdRes.patient_head_image);
            nameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_name_text);
            addressText = (TextView) itemView.findViewById(AppResource.IdRes.address_text);
            shortNameText = (TextView) itemView.findViewById(AppResource.IdRes.patient_short_name);
            reSignFlagText = (TextView) itemView.findViewById(AppResource.IdRes.re_sign_flag_text);
            signNumText = (TextView) itemView.findViewById(AppResource.IdRes.sign_num_text);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }
}
