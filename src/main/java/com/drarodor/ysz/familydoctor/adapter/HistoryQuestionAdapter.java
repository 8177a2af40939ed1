/*
 * Lists past follow-up questionnaires, one question_history_item row per HistoryVisitQuestionBean
 * showing the answer date and the questionnaire title. The click listener is supplied later
 * through setOnItemClickListener and is read when a row is tapped, so a listener set after rows
 * are bound still receives their taps. Taps report the row's position.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.HistoryVisitQuestionBean;

import java.util.List;

public class HistoryQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HistoryVisitQuestionBean> questions;
    /**
     * Optional; it stays null until setOnItemClickListener is called, and until then taps are
     * ignored.
     */
    private OnHistoryQuestionClickListener listener;

    public HistoryQuestionAdapter(List<HistoryVisitQuestionBean> questions, Context context){
        this.questions = questions;
        this.context = context;
    }

    public void setOnItemClickListener(OnHistoryQuestionClickListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryQuestionViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.question_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null list leaves the holder unbound.
        if(questions == null){
            return;
        }
        HistoryVisitQuestionBean questionBean = questions.get(position);
        HistoryQuestionViewHolder questionHolder = (HistoryQuestionViewHolder) holder;
        if(questionBean != null){
            // The answer time appears after the fixed label 随访日期：, exactly as the bean returns it.
            questionHolder.dateText.setText("随访日期：" + questionBean.getAnswerTime());
            questionHolder.questionText.setText(questionBean.getQuestionnaireTitle());
            // A new listener is set on every bind so a recycled holder reports its current
            // position.
            questionHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class HistoryQuestionViewHolder extends RecyclerView.ViewHolder{
        private View itemLayout;
        public TextView dateText;
        public TextView questionText;

        public HistoryQuestionViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(AppResource.IdRes.question_text);
            dateText = (TextView) itemView.findViewById(AppResource.IdRes.date_text);
            itemLayout = itemView.findViewById(AppResource.IdRes.item_layout);
        }
    }

    /**
     * Receives the adapter position of the tapped history row.
     */
    public interface OnHistoryQuestionClickListener{
        void onItemClick(int position);
    }
}
