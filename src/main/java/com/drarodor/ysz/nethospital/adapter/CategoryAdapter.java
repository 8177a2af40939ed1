/*
 * Shows registration categories with price and name, drawing the checked one in the primary colour
 * and the rest in default black. A tap marks the tapped category as the only checked one, matching
 * by category id, then reports the category to the listener and redraws the whole list 200ms
 * later. The checked state lives on the beans themselves, so the caller's list and this adapter
 * share it.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.RegisterCategory;

import java.util.List;

/**
 * <Pre>
 * * 挂号类别适配器
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RegisterCategory> items;
    private CategoryClickListener listener;

    public CategoryAdapter(Context context, List<RegisterCategory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    public CategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.category_item, parent, false));
    }

    public void bindViewHolder(final CategoryViewHolder holder, int position) {
        final RegisterCategory registerCategory = items.get(position);
        if (registerCategory != null) {
            // The price shown is the bean's formatted price followed by the unit 元; for example, a
            // formatted price of 10.00 shows as 10.00元.
            holder.priceText.setText(registerCategory.getFormatPrice() + "元");
            holder.categoryText.setText(registerCategory.getRegisterCategory());

            // Both texts are recoloured on every bind, because a recycled row may still carry the
            // colours of a previously checked category.
            if (registerCategory.isChecked()) {
                holder.priceText.setTextColor(context.getResources().getColor(NetHospitalResources.Color2.commonColorPrimary));
                holder.categoryText.setTextColor(context.getResources().getColor(NetHospitalResources.Color2.commonColorPrimary));
            } else {
                holder.priceText.setTextColor(context.getResources().getColor(NetHospitalResources.Color2.common_default_text_black));
                holder.categoryText.setTextColor(context.getResources().getColor(NetHospitalResources.Color2.common_default_text_black));
            }

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 只选中被点击的类别
                    for (RegisterCategory category : items) {
                        // The tapped category's id must not be null, because equals is called on
                        // it. Any other category with the same id is also checked.
                        if (registerCategory.getRegisterCategoryId().equals(category.getRegisterCategoryId())) {
                            category.setChecked(true);
                        } else {
                            category.setChecked(false);
                        }
                    }

                    // The listener runs before the redraw. At that point the beans already hold
                    // the new checked state, but the rows still show the old colours.
                    if (listener != null) {
                        listener.onItemClick(registerCategory);
                    }

                    // 延迟200毫秒后刷新列表
                    holder.itemRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    }, 200);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row root, the category name text and the price text.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView categoryText;
        private TextView priceText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            categoryText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.category_text);
            priceText = (TextView) itemRoot.findViewById(NetHospitalResources.Id.category_price_text);
        }
    }

    /**
     * Receives the tapped category bean itself, not its position.
     */
    public interface CategoryClickListener {
        void onItemClick(RegisterCategory item);
    }
}
