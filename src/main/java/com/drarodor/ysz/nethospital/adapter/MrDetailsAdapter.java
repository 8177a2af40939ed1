/*
 * Renders medical-record fields as rows of key, value, unit and markers, and keeps each bean's
 * value in step with what the user types. Editable rows write the trimmed text back into their
 * bean and pass the bean to the MedicalRecordEditor. Read-only rows send taps through
 * dispatchItemAction to the MrDetailsListener method chosen by the item key. The beans are the
 * shared state: the text watcher changes them, and each bind redraws the row from them, with the
 * EditText tag naming the bean currently bound.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.MrDetailsItemBean;
import com.drarodor.ysz.nethospital.registration.MedicalRecordEditor;

import java.util.List;

/**
 * <Pre>
 * * 病历详情适配器
 */
public class MrDetailsAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<MrDetailsItemBean> items;

    /**
     * Receives taps on read-only rows. When it is null, those taps do nothing.
     */
    private MrDetailsListener holderListener;

    /**
     * Told of each value change in an editable row, after the bean already holds the new value.
     */
    private MedicalRecordEditor valueListener;

    public MrDetailsAdapter(Context context, List<MrDetailsItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMrDetail((MrDetailsViewHolder) holder, position);
    }

    public MrDetailsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MrDetailsViewHolder(LayoutInflater.from(context).
                inflate(NetHospitalResources.Layout2.clinic_mr_details_item, parent, false));
    }

    /**
     * Each bind replaces the TextWatcher of the recycled EditText with a new one. The tag
     * decides which watcher may write: only the one whose item is the current
     * tag updates a value.
     */
    public void bindMrDetail(final MrDetailsViewHolder holder,final int position) {
        final MrDetailsItemBean item = items.get(position);

        if (item != null) {
            holder.itemValueText.setTag(item);
            // Detaching the previous watcher stops it from firing on text that now belongs to a
            // different bean after the row is recycled.
            if (holder.valueWatcher != null) {
                holder.itemValueText.removeTextChangedListener(holder.valueWatcher);
            }
            holder.valueWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null&&holder.itemValueText!=null) {
                        // The reference comparison matches the exact bound object, not an equal
                        // one. A watcher whose bean is no longer the tag therefore writes nothing.
                        MrDetailsItemBean itemBean=(MrDetailsItemBean)holder.itemValueText.getTag();
                        if(itemBean==item) {
                            // The stored value is trimmed. For example, " 12 " is saved as "12"
                            // while the field itself still shows the spaces.
                            String newValue = s.toString().trim();
                            item.setItemValue(newValue);

                            if (valueListener != null) {
                                valueListener.applyItem(item);
                            }
                        }
                    }
                }
            };
            // The new watcher is attached before the value is set below. Each bind therefore fires
            // afterTextChanged itself and calls applyItem with the item's own trimmed value.
            holder.itemValueText.addTextChangedListener(holder.valueWatcher);

            if (item.isMustInput()) {
                holder.mustImg.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space in the layout, unlike the GONE used for the
                // arrow and the add icon.
                holder.mustImg.setVisibility(View.INVISIBLE);
            }
            holder.itemKeyText.setText(item.getItemKey());
            // The key text size comes from the bean and is applied in sp units.
            holder.itemKeyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getKeyTextSize());
            holder.itemValueText.setHint(item.getHinit());

            // Empty and null values both clear the field, so a recycled row never shows text from
            // its previous bean.
            if (!TextUtils.isEmpty(item.getItemValue())) {
                holder.itemValueText.setText(item.getItemValue());
            }else{
                holder.itemValueText.setText("");
            }

            if (item.isHasArrow()) {
                holder.moreImg.setVisibility(View.VISIBLE);
            } else {
                holder.moreImg.setVisibility(View.GONE);
            }

            holder.addImg.setVisibility(item.isHasAddImg() ? View.VISIBLE : View.GONE);

            // Non-focusable fields cannot be typed into. Read-only rows act on taps instead.
            if (item.isEditable()) {
                holder.itemValueText.setFocusable(true);
                holder.itemValueText.setFocusableInTouchMode(true);
            } else {
                holder.itemValueText.setFocusable(false);
                holder.itemValueText.setFocusableInTouchMode(false);
            }

            if (!item.isEditable()) {
                // Both the row and the field get handlers, because a tap on the clickable field is
                // consumed by the field's own listener and would not reach the row.
                holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchItemAction(item, holderListener);
                    }
                });
                holder.itemValueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holderListener != null) {
                            dispatchItemAction(item, holderListener);
                        }
                    }
                });
            } else {
                // Editable rows still get no-op handlers. These replace any handler left on this
                // recycled row by an earlier read-only bind.
                holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 在可编辑状态下不做任何事情
                    }
                });
                holder.itemValueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 在可编辑状态下不做任何事情
                    }
                });
            }

            holder.unitsText.setText(item.getUnits());

            // The divider shows only when the item has no next group item, that is, on the last
            // item of a group.
            holder.groupDividerLine.setVisibility(item.isHasNextGroupItem() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Picks the callback with label.endsWith(key), so a key equal to a label, or to any tail of
     * it, matches, and the first label in this order wins. The key 慢病诊断 still reaches its own
     * branch because the shorter 诊断 label does not end with it. The item key must not be null, and
     * a key matching no label does nothing.
     */
    private void dispatchItemAction(MrDetailsItemBean item, MrDetailsListener holderListener) {
        if (holderListener == null) {
            return;
        }
        if ("发病日期".endsWith(item.getItemKey())) {
            holderListener.onOnsetDateClick(item);
        } else if ("初诊/复诊".endsWith(item.getItemKey())) {
            holderListener.onVisitTypeClick(item);
        } else if ("是否怀孕".endsWith(item.getItemKey())) {
            holderListener.onPregnancyClick(item);
        } else if ("是否哺乳".endsWith(item.getItemKey())) {
            holderListener.onLactationClick(item);
        } else if ("诊断".endsWith(item.getItemKey())) {
            holderListener.onDiagnosisClick(item);
        }else if ("过敏史".endsWith(item.getItemKey())) {
            holderListener.onAllergyHistoryClick(item);
        }else if ("慢病病种".endsWith(item.getItemKey())) {
            holderListener.onChronicDiseaseTypeClick(item);
        }else if ("慢病诊断".endsWith(item.getItemKey())) {
            holderListener.onChronicDiagnosisClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setHolderListener(MrDetailsListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setValueListener(MedicalRecordEditor valueListener) {
        this.valueListener = valueListener;
    }

    /**
     * valueWatcher remembers the watcher attached to itemValueText, so the next bind can detach
     * it.
     */
    class MrDetailsViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView mustImg;
        private EditText itemValueText;
        private TextView unitsText;
        private ImageView moreImg;
        private TextView itemKeyText;
        private View addImg;
        private View groupDividerLine;
        private TextWatcher valueWatcher;

        public MrDetailsViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            mustImg = (TextView) itemRoot.findViewById(NetHospitalResources.Id.must_img);
            addImg = itemRoot.findViewById(NetHospitalResources.Id.add_img);
            itemKeyText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.item_key_text);
            itemValueText = (EditText) itemRoot.findViewById(NetHospitalResources.Id.item_value_text);
            unitsText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.units_text);
            moreImg = (ImageView) itemRoot.findViewById(NetHospitalResources.Id.more_img);
            groupDividerLine = itemRoot.findViewById(NetHospitalResources.Id.group_divider_line);

        }
    }

    /**
     * Callbacks for read-only rows, one for each field label that dispatchItemAction recognises.
     * Each receives the tapped bean.
     */
    public interface MrDetailsListener {
        // 诊断
        public void onDiagnosisClick(MrDetailsItemBean item);

        // 发病日期
        public void onOnsetDateClick(MrDetailsItemBean item);

        // 初诊/复诊
        public void onVisitTypeClick(MrDetailsItemBean item);

        // 是否怀孕
        public void onPregnancyClick(MrDetailsItemBean item);

        // 是否哺乳
        public void onLactationClick(MrDetailsItemBean item);

        // 过敏史
        public void onAllergyHistoryClick(MrDetailsItemBean item);
        // 慢病病种
        public void onChronicDiseaseTypeClick(MrDetailsItemBean item);
        // 慢病诊断
        public void onChronicDiagnosisClick(MrDetailsItemBean item);
    }

}
