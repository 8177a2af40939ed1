/*
 * Shows home-page function cards, each in a layout chosen by its function type. getItemViewType
 * returns the card's getFunctionType, and onCreateViewHolder maps that value to a layout and
 * holder class. Binding is left to each card through showCard. unregisterAll and clearAllData pass
 * the same call on to every card, so the owner of the adapter calls them when tearing down or
 * resetting the page.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.BaseFunctionCard;
import com.drarodor.ysz.home.bean.FunctionCardViewType;
import com.drarodor.ysz.home.function.BedViewHolder;
import com.drarodor.ysz.home.function.CountViewHolder;
import com.drarodor.ysz.home.function.EmptyCardHolder;
import com.drarodor.ysz.home.function.FunctionViewHolder;
import com.drarodor.ysz.home.function.PendingStatHolder;
import com.drarodor.ysz.home.function.RecyclerCardHolder;
import com.drarodor.ysz.home.function.SignStatusHolder;
import com.drarodor.ysz.home.function.StatCardHolder;
import com.drarodor.ysz.home.function.VisitViewHolder;

import java.util.ArrayList;

/**
 * The cards list is the caller's own list, not a copy of it, so the caller changes the contents
 * and then notifies the adapter.
 */
public class FunctionCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<BaseFunctionCard> cards;

    public FunctionCardAdapter(Context context, ArrayList<BaseFunctionCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each FunctionCardViewType constant has its own layout and holder class, and a card's
        // showCard must expect that holder class. Adding a new type needs a new branch here;
        // otherwise holder stays null.
        if (viewType == FunctionCardViewType.hospitalizedPatient) {
            //住院在院患者管理
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_hospitalized_patients_item, parent, false);
            holder = new FunctionViewHolder(view);

        } else if (viewType == FunctionCardViewType.clinicArrange) {
            //门诊就诊计划
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_clinic_plan_item, parent, false);
            holder = new RecyclerCardHolder(view);

        } else if (viewType == FunctionCardViewType.familyDoctor) {
            //家庭医生
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_fam_doc_item, parent, false);
            holder = new SignStatusHolder(view);

        } else if (viewType == FunctionCardViewType.deadRecord) {
            //死亡记录
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_dead_record_item, parent, false);
            holder = new StatCardHolder(view);

        } else if (viewType == FunctionCardViewType.antibiotic) {
            //抗菌药物
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_antibiotic_item, parent, false);
            holder = new PendingStatHolder(view);

        } else if (viewType == FunctionCardViewType.operationArrange) {
            //手术安排情况
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_operation_arrange_item, parent, false);
            holder = new CountViewHolder(view);
        }else if (viewType == FunctionCardViewType.nurseBed) {
            //护士的床位管理
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_nurse_bed_manager_item, parent, false);
            holder = new BedViewHolder(view);

        } else if (viewType == FunctionCardViewType.nethosRegist) {
            //网络医院挂号信息
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_nethos_register_info_item, parent, false);
            holder = new VisitViewHolder(view);

        } else if (viewType == FunctionCardViewType.blank) {
            //空白项
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_card_blank_item, parent, false);
            holder = new EmptyCardHolder(view);

        }
        // A viewType that matches no branch leaves holder null.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseFunctionCard card = cards.get(position);
        // A null entry is skipped, so its recycled holder keeps whatever the last card drew.
        if (card != null) {
            card.showCard(holder);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The card's function type doubles as the RecyclerView view type, so it must be one of the
        // values handled in onCreateViewHolder.
        return cards.get(position).getFunctionType();
    }

    /**
     * Each card unregisters its own EventBus subscription. A null or empty list does nothing.
     */
    public void unregisterAll() {
        if (cards != null && cards.size() != 0) {
            for (BaseFunctionCard card : cards) {
                card.unRegisterEventbus();
            }
        }
    }

    public void clearAllData() {
        if (cards != null && cards.size() != 0) {
            for (BaseFunctionCard card : cards) {
                LogUtils.logDebug("清除所有functionCard数据==========================");
                card.clearAllData();
            }
        }
    }
}
