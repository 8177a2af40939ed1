/*
 * Lists the people signed up under a label, one label_signed_item row per LabelSignedBean with
 * name, address, combo name and sign time. A badge on each row shows the householder mark when the
 * person's ID card equals the master ID card. Otherwise it shows the first non-empty value among
 * exception data, blood pressure and blood sugar, or is hidden. fromPage decides where a tap goes:
 * FromDeadMark opens AddDeadMarkActivity with the bean, and any other value opens
 * SignDetailActivity with the patient name and sign id. Rows are inflated and activities started
 * with application-level contexts, so the adapter takes no Context.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.LabelSignedBean;

import java.util.ArrayList;

/**
 * LabelSignedAdapter 签约标签人员适配器
 * 适配标签对应的签约了的人员的数据
 */

public class LabelSignedAdapter extends RecyclerView.Adapter {
    /**
     * Public, so callers can change the list directly; they then have to notify the adapter, and
     * getItemCount needs it non-null.
     */
    public ArrayList<LabelSignedBean> labelSigneds;
    /**
     * Compared only with FromDeadMark in the row click; null or any other value takes the
     * sign-detail route.
     */
    private String fromPage;

    public LabelSignedAdapter(ArrayList<LabelSignedBean> labelSigneds, String fromPage){
        this.labelSigneds = labelSigneds;
        this.fromPage = fromPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelSignedViewHolder(parent, viewType);
    }

    public LabelSignedViewHolder createLabelSignedViewHolder(ViewGroup parent, int viewType){
        return new LabelSignedViewHolder(LayoutInflater.from(BaseApplication.appContext).inflate(AppResource.LayoutRes.label_signed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLabelSignedItem((LabelSignedViewHolder)holder, position);
    }

    public void bindLabelSignedItem(LabelSignedViewHolder holder, final int position){
        if(labelSigneds == null) return;
        final LabelSignedBean labelSigned = labelSigneds.get(position);
        if(labelSigned != null){
            String name = labelSigned.getPatName();
            String idCard = labelSigned.getIdCard();
            String masterIdCard = labelSigned.getMasterIdCard();
            holder.nameText.setText(name);
            holder.addressText.setText(labelSigned.getAddress());
            holder.comboText.setText(labelSigned.getComboName());
            holder.signTimeText.setText(labelSigned.getSignTime());
            // Householder check: the row's ID card must be non-empty and equal to the master ID
            // card, so two missing IDs never count as a match.
            if(!TextUtils.isEmpty(idCard) && idCard.equals(masterIdCard)){
                // 这个是户主
                holder.masterNameText.setVisibility(View.VISIBLE);
                // Puts back the layout's original mark text and background saved in the holder,
                // because a recycled holder may still show a reading from an earlier row.
                holder.masterNameText.setText(holder.masterMarkText);
                holder.masterNameText.setBackgroundDrawable(holder.masterMarkBackground);
            }else{
                // For non-householders the order is exception data, then blood pressure, then
                // blood sugar, and only the first non-empty one is shown. For example, a row with
                // both pressure and sugar values shows only the 血压值： text.
                if(!TextUtils.isEmpty(labelSigned.getExceptionData())) {
                    // 有异常指标字段
                    holder.masterNameText.setVisibility(View.VISIBLE);
                    holder.masterNameText.setText(labelSigned.getExceptionData());
                    holder.masterNameText.setBackgroundResource(AppResource.DrawableRes.hbd_bg);
                }else if(!TextUtils.isEmpty(labelSigned.getHbdData())){
                    // 血压值字段
                    holder.masterNameText.setVisibility(View.VISIBLE);
                    holder.masterNameText.setText("血压值：" + labelSigned.getHbdData());
                    holder.masterNameText.setBackgroundResource(AppResource.DrawableRes.hbd_bg);
                }else if(!TextUtils.isEmpty(labelSigned.getDmData())){
                    // 血糖值字段
                    holder.masterNameText.setVisibility(View.VISIBLE);
                    holder.masterNameText.setText("血糖值：" + labelSigned.getDmData());
                    holder.masterNameText.setBackgroundResource(AppResource.DrawableRes.hbd_bg);
                }else{
                    // Hidden explicitly so that a recycled holder does not keep a badge from a
                    // previous row.
                    holder.masterNameText.setVisibility(View.GONE);
                }
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In the FromDeadMark branch all activities tracked by AppManager are finished
                    // first. AddDeadMarkActivity is then started from whatever activity is in the
                    // foreground at that point.
                    if("FromDeadMark".equals(fromPage)){
                        // 跳转到添加死亡标记界面
                        AppManager.getInstance().finishAllActivities();
                        Bundle bundle = new Bundle();
                        // Looks the bean up again by the position captured at bind time instead of
                        // using the captured labelSigned, and stores it as a Serializable under
                        // signBean.
                        bundle.putSerializable("signBean", labelSigneds.get(position));
                        RouterHelper.startWithBundle("familydoctor://AddDeadMarkActivity", BaseApplication.getInstance().getForegroundActivity(), bundle);
                    }else{
                        // 跳转到签约详情界面
                        Bundle bundle = new Bundle();
                        bundle.putString("patName", labelSigned.getPatName());
                        // The sign id is turned into a String by appending an empty string.
                        bundle.putString("signId", labelSigned.getSignId() + "");
                        RouterHelper.startWithBundle("familydoctor://SignDetailActivity", BaseApplication.getInstance().getForegroundActivity(), bundle);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return labelSigneds.size();
    }

    //标签对应的已签约人员的viewholder
    static class LabelSignedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView masterNameText;
        public TextView addressText;
        public TextView comboText;
        public TextView signTimeText;
        public View itemLayout;
        /**
         * Read in the constructor from the freshly inflated layout before any bind changes it, so
         * this text and background can be reapplied to householder rows on every bind.
         */
        private CharSequence masterMarkText;
        private Drawable masterMarkBackground;

        public LabelSignedViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(AppResource.IdRes.name_text);
            masterNameText = (TextView) itemView.findViewById(AppResource.IdRes.master_name_text);
            masterMarkText = masterNameText.getText();
            masterMarkBackground = masterNameText.getBackground();
            addressText = (TextView) itemView.findViewById(AppResource.IdRes.address_text);
            comboText = (TextView) itemView.findViewById(AppResource.IdRes.combo_text);
            signTimeText = (TextView) itemView.findViewById(AppResource.IdRes.sign_time_text);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }
}
