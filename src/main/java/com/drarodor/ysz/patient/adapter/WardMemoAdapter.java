/*
 * Lists WardMemo entries as rows showing a date, a creator and the memo text, inflated with the
 * given context. Each bind sets a click listener on the whole row that forwards the bound memo to
 * the OnItemClickListener. The listener field is read when the click happens, not at bind time, so
 * a listener set after binding still receives clicks.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.WardMemo;

import java.util.List;

public class WardMemoAdapter extends RecyclerView.Adapter<WardMemoAdapter.WardMemoViewHolder> {
    private Context context;
    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private List<WardMemo> wardMemos;
    private OnItemClickListener<WardMemo> listener;


    public WardMemoAdapter(List<WardMemo> wardMemos, Context context) {
        this.wardMemos = wardMemos;
        this.context = context;
    }

    /**
     * Can be set or replaced at any time, because rows look up the listener only when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener<WardMemo> listener) {
        this.listener = listener;
    }

    @Override
    public WardMemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.ward_memo_of_day_item, parent, false);
        return new WardMemoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WardMemoViewHolder holder, int position) {
        // With a null list, or a null memo below, the holder keeps its previous text and click
        // listener.
        if (wardMemos == null) {
            return;
        }
        final WardMemo memo = wardMemos.get(position);
        if (memo != null) {
            holder.dateText.setText(memo.getGetDateStr());
            holder.creatorText.setText(memo.getCreatedBy());
            holder.memoText.setText(memo.getContent());
            // Each bind installs a new listener, so a recycled row reports the memo it now shows
            // rather than its previous one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(memo);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so it must be non-null when the RecyclerView asks for the
        // count.
        return wardMemos.size();
    }

    /**
     * The fields are private, yet the enclosing adapter still reads them, because Java lets an
     * outer class reach the private members of its inner class.
     */
    public class WardMemoViewHolder extends RecyclerView.ViewHolder {
        private TextView memoText;
        private TextView dateText;
        private TextView creatorText;

        public WardMemoViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(PatientResources.IdRes.date_text);
            memoText = (TextView) itemView.findViewById(PatientResources.IdRes.memo_text);
            creatorText = (TextView) itemView.findViewById(PatientResources.IdRes.creator_text);
        }
    }
}
