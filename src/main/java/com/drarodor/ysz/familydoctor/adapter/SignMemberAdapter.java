/*
 * Shows sign members in a RecyclerView, one unsigned-item row per SignMemberBean, and routes a row
 * tap to another screen. The signType string given at construction decides both which time field a
 * row shows and where a tap leads. With "20" the tap opens the confirm screen with the whole bean;
 * with "60" or "1" it notifies the optional listener and opens the detail screen by sign id.
 * showSignFlag gates the re-sign marker for the whole list.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;

import java.util.ArrayList;

public class SignMemberAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Public and read directly by getItemCount and bindSignMember, so after the list or its
     * contents change the adapter must be notified for rows to refresh.
     */
    public ArrayList<SignMemberBean> members;
    private String signType;
    /**
     * Optional callback, checked for null before its only use in the row click handler.
     */
    private OnSignClickListener listener;

    /**
     * When false the re-sign marker stays hidden on every row, whatever each member's signFlag is.
     */
    private boolean showSignFlag = false;

    public SignMemberAdapter(ArrayList<SignMemberBean> members, String signType, boolean showSignFlag) {
        this.members = members;
        this.signType = signType;
        this.showSignFlag = showSignFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSignMemberViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSignMember((SignMemberViewHolder)holder, position);
    }

    /**
     * Every view type gets the same layout, inflated with the application context rather than the
     * parent's.
     */
    public SignMemberViewHolder createSignMemberViewHolder(ViewGroup parent, int viewType) {
        return new SignMemberViewHolder(LayoutInflater.from(BaseApplication.appContext)
                .inflate(AppResource.LayoutRes.famdoc_unsigned_item, parent, false));
    }

    /**
     * Returns at once when the list is null and leaves the holder's views unchanged when the bean
     * at that position is null.
     */
    public void bindSignMember(SignMemberViewHolder holder, final int position) {
        if(members == null){
            return;
        }

        final SignMemberBean member = members.get(position);
        if (member != null) {
            String patName = member.getPatName();
            // The master name is shown after a fixed label prefix.
            String masterName = "管理员：" + member.getMasterName();
            String combo = member.getComboName();
            String address = member.getAddress();

            // The marker shows only when both conditions hold; for example, signFlag "1" with
            // showSignFlag false stays GONE. Both branches set visibility because holders are
            // recycled, and GONE rather than INVISIBLE frees the marker's space.
            if("1".equals(member.getSignFlag()) && showSignFlag){
                holder.reSignFlagText.setVisibility(View.VISIBLE);
            }else{
                holder.reSignFlagText.setVisibility(View.GONE);
            }

            // The patient name is parsed as HTML, so any markup in it is rendered rather than
            // shown as text.
            holder.patNameText.setText(Html.fromHtml(patName));
            holder.masterNameText.setText(masterName);
            holder.comboText.setText(combo);
            holder.addressText.setText(address);

            // The title defaults to the apply-time label. For a signType other than "20", "60" or
            // "1" that title is kept and applyTimeText is left unchanged.
            String timeStr = "申请时间";
            if ("20".equals(signType)) {
                timeStr = "申请时间";
                holder.applyTimeText.setText(member.getCreateTime());

            } else if ("60".equals(signType)
                    || "1".equals(signType)) {
                timeStr = "签约时间";
                holder.applyTimeText.setText(member.getSignTimeFormat());
            }

            holder.timeTitleText.setText(timeStr);

            // 添加响应
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    if ("20".equals(signType)) {
                        bundle.putSerializable("SignMemberBean", member);
                        RouterHelper.startWithBundleSlideIn("familydoctor://SignConfirmActivity",
                                BaseApplication.getInstance().getForegroundActivity(), bundle);

                    } else if ("60".equals(signType)
                            || "1".equals(signType)) {

                        if(listener != null){
                            // The position passed on is the one captured when this row was last
                            // bound.
                            listener.onSignClick(position);
                        }

                        // The detail screen receives only the sign id as a string and the patient
                        // name, not the whole bean.
                        bundle.putString("signId", member.getSignId() + "");
                        bundle.putString("patName", member.getPatName());
                        RouterHelper.startWithBundleSlideIn("familydoctor://SignDetailActivity",
                                BaseApplication.getInstance().getForegroundActivity(), bundle);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Looks up each child view once per inflated row so binds reuse the cached references.
     */
    static class SignMemberViewHolder extends RecyclerView.ViewHolder {

        public TextView patNameText;
        public TextView masterNameText;
        public TextView comboText;
        public TextView addressText;
        public TextView applyTimeText;
        public TextView timeTitleText;
        public TextView reSignFlagText;
        public View parentLayout;

        public SignMemberViewHolder(View view) {
            super(view);
            patNameText = (TextView) view.findViewById(AppResource.IdRes.patname_text);
            masterNameText = (TextView) view.findViewById(AppResource.IdRes.master_name_text);
            comboText = (TextView) view.findViewById(AppResource.IdRes.combo_text);
            addressText = (TextView) view.findViewById(AppResource.IdRes.address_text);
            applyTimeText = (TextView) view.findViewById(AppResource.IdRes.apply_time_text);
            timeTitleText = (TextView) view.findViewById(AppResource.IdRes.time_title_text);
            reSignFlagText = (TextView) view.findViewById(AppResource.IdRes.re_sign_flag_text);
            parentLayout = view.findViewById(AppResource.IdRes.parent_layout);
        }
    }

    public interface OnSignClickListener{
        void onSignClick(int position);
    }

}
