/*
 * Shows one row per register category with its reception-mode name, category, price and
 * number-source fields, plus an on/off switch. A row counts as open when its reception-mode bits
 * are all set in the category's opened-modes mask. Open rows lock both edit boxes and swallow row
 * taps. Closed rows let the fee be edited where the category allows it and the number be edited
 * when numbers are limited, and they pass row taps to onCategorySelected. A tap on the switch's
 * parent view copies the edited fee and number into the category, then reports it through
 * onCategorySaved with the switch state.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.RegisterCategory;
import com.drarodor.ysz.nethospital.models.ReceptionMode;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private ScheduleListener listener;
    private Context context;
    private List<RegisterCategory> categories;

    public ScheduleAdapter(Context context, List<RegisterCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ScheduleViewHolder(inflater.inflate(NetHospitalResources.Layout2.schedul_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ScheduleViewHolder holder, int position) {
        final RegisterCategory category = categories.get(position);
        if (category != null) {
            final int receptionMode = category.getReceptionMode();
            //设置挂号类别
            holder.scheduleTypeText.setText(ReceptionMode.getModeName(receptionMode));

            //挂号种类
            holder.categoryText.setText(category.getRegisterCategory());

            //设置价格
            holder.feeEdit.setText(category.getFormatPrice());

            //已开通的挂号模式
            int openedReceptionModes = category.getOpenedReceptionModes();

            //是否限号
            final boolean limitNum = category.isLimitNum();

            // This is a bitmask test. For example, receptionMode 2 with opened modes 3 (binary 11)
            // gives 3 & 2 = 2, so the row is open. With opened modes 1 it gives 0, so the row is
            // closed. A receptionMode of 0 always passes the test.
            if ((openedReceptionModes & receptionMode) == receptionMode) { //支持该挂号模式
                holder.switchButton.setChecked(true);


                //设置金额eidt不可编辑、不可点击
                setFeeEnabled(false, holder);
                //设置号源eidt不可编辑、不可点击
                setNumEnabled(false, holder);

                if (limitNum) { //设置限号属性
                    holder.numTitleText.setText("剩余号源/总号源");
                    // This shows remaining over total, for example 5 remaining of 20 shows "5/20".
                    holder.numEdit.setText(category.getSurplusCount() + "/" +category.getLimitedQuantity());
                } else {
                    holder.numTitleText.setText("总号源");
                    holder.numEdit.setText("不限");
                }
                // A do-nothing listener is set instead of none. Otherwise a recycled holder could
                // keep a closed row's handler and still fire onCategorySelected.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //开启该挂号方式时子item不可响应点击事件
                    }
                });

            } else {
                holder.switchButton.setChecked(false);

                //设置金额eidt在允许编辑条件下是否可编辑、不可点击
                setFeeEnabled(category.ifCanModifyCost(), holder);
                //设置号源数，限号时号源eidt可编辑
                holder.numTitleText.setText("号源数");
                // A limited closed row shows only the total quantity and stays editable. An
                // unlimited one shows "不限" and is locked by the next line.
                holder.numEdit.setText(limitNum ? "" + category.getLimitedQuantity() : "不限");
                setNumEnabled(limitNum, holder);
                holder.rootView.setOnClickListener(new View.OnClickListener() { //子item可响应点击事件
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCategorySelected(category);
                        }
                    }
                });
            }
            // This handler is set in both branches, so every bound row can report a switch change
            // no matter how it was drawn.
            holder.switchParent.setOnClickListener(new View.OnClickListener() { //switch开关响应事件
                @Override
                public void onClick(View v) {
                    // The switch state is read when the tap happens and is passed on unchanged as
                    // the open flag.
                    boolean checked = holder.switchButton.isChecked();
                    if (listener != null) {
                        // The fee is taken from the box even when the box is disabled, in which
                        // case it is just the displayed formatted price.
                        category.setEditFee(holder.feeEdit.getText().toString().trim()); //保存编辑框中的费用
                        // When checked, the box may hold "5/20" or "不限" rather than a plain
                        // number, so the category's total quantity is stored instead.
                        if (checked) { //开关处于打开状态时，使用总号源数
                            category.setEditNum("" + category.getLimitedQuantity());
                        } else {
                            // When unchecked and unlimited, the box shows "不限", so "0" is stored.
                            // When limited, the number typed by the user is stored.
                            if (!limitNum) { //根据是否限号原来的值，设置
                                category.setEditNum("0");
                            } else {
                                category.setEditNum(holder.numEdit.getText().toString().trim());
                            }
                        }
                        // Nothing is copied or saved when no listener is set, because the whole
                        // block sits inside the null check.
                        listener.onCategorySaved(category, checked);
                    }
                }
            });

        }

    }

    /**
     * 设置金额eidt是否可编辑、是否可点击
     * @param enabled
     * @param holder
     */
    private void setFeeEnabled(boolean enabled, ScheduleViewHolder holder) {
        // When enabled the fee text uses the primary color, and when disabled it turns gray. The
        // fee layout wrapper is left alone.
        holder.feeEdit.setEnabled(enabled);
        holder.feeEdit.setTextColor(enabled ? context.getResources().getColor(NetHospitalResources.Color2.commonColorPrimary) : context.getResources().getColor(NetHospitalResources.Color2.common_default_text_gray));

    }

    /**
     * 设置号源eidt是否可编辑、是否可点击
     * @param enabled
     * @param holder
     */
    public void setNumEnabled(boolean enabled, ScheduleViewHolder holder) {
        // This also enables or disables the wrapping number layout, so the whole number area
        // responds together. A null holder is ignored.
        if (holder != null) {
            holder.numLayout.setEnabled(enabled);
            holder.numEdit.setEnabled(enabled);
            holder.numEdit.setTextColor(enabled ? context.getResources().getColor(NetHospitalResources.Color2.commonColorPrimary) : context.getResources().getColor(NetHospitalResources.Color2.common_default_text_gray));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public void setListener(ScheduleListener listener) {
        this.listener = listener;
    }

    public static interface ScheduleListener {
        void onCategorySelected(RegisterCategory category); //点击item，打开子界面选择挂号种类
        void onCategorySaved(RegisterCategory category, boolean open); //保存挂号种类状态

    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private Switch switchButton;
        private TextView categoryText;
        private TextView numTitleText;
        private EditText numEdit;
        private EditText feeEdit;
        private TextView scheduleTypeText;
        private View numLayout;
        private View feeLayout;
        private View switchParent;

        public ScheduleViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            switchButton = (Switch) itemView.findViewById(NetHospitalResources.Id.switch_button);
            categoryText = (TextView) itemView.findViewById(NetHospitalResources.Id.category_text);
            numTitleText = (TextView) itemView.findViewById(NetHospitalResources.Id.regist_num_title);
            numEdit = (EditText) itemView.findViewById(NetHospitalResources.Id.register_num_text);
            feeEdit = (EditText) itemView.findViewById(NetHospitalResources.Id.register_fee_text);
            scheduleTypeText = (TextView) itemView.findViewById(NetHospitalResources.Id.schedul_type_text);
            numLayout = itemView.findViewById(NetHospitalResources.Id.category_num_layout);
            feeLayout = itemView.findViewById(NetHospitalResources.Id.category_fee_layout);
            switchParent = itemView.findViewById(NetHospitalResources.Id.switch_parent);

        }
    }
}
