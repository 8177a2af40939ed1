/*
 * Lists question and value pairs from QuestionBean records in rows inflated from obs_details_item.
 * A row with no question text hides the title and shows its value bold and left-aligned. A row
 * with a question shows the title and a normal-weight, right-aligned value. After binding, a
 * delayed check moves any value that wraps past one line into a separate, larger text view.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.bean.QuestionBean;

import java.util.List;

public class ObsQuestionAdapter extends RecyclerView.Adapter<ObsQuestionAdapter.ObsDetailViewHolder> {
    /**
     * The caller's list is used directly; getItemCount and onBindViewHolder read it on each call.
     */
    private List<QuestionBean> questions;
    private Context context;

    public ObsQuestionAdapter(Context context, List<QuestionBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public ObsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ObsDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.obs_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ObsDetailViewHolder holder, int position) {
        QuestionBean bean = questions.get(position);
        if (bean == null || holder == null) {
            return;
        }
        // Typeface and gravity are set in both branches because a recycled holder keeps whatever
        // style the previous bean left on it.
        if (TextUtils.isEmpty(bean.getQuestion())) {
            holder.questionTitleText.setVisibility(View.GONE);
            holder.questionValueText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            holder.questionValueText.setGravity(Gravity.LEFT);
        } else {
            holder.questionTitleText.setVisibility(View.VISIBLE);
            holder.questionTitleText.setText(bean.getQuestion());
            holder.questionValueText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            holder.questionValueText.setGravity(Gravity.RIGHT);
        }
        String value = bean.getValue();
        holder.questionValueText.setText(value);
        // The same value goes into both views, so the delayed check only has to switch visibility
        // and never sets text.
        holder.bigValueText.setText(value);

        // getLineCount returns 0 until the view has been laid out, so the check is posted 50 ms
        // later instead of being run inline. For example, a value that wraps to 2 lines shows
        // bigValueText and hides questionValueText, while 1 line does the reverse.
        holder.questionValueText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (holder.questionValueText.getLineCount() > 1) {
                    holder.bigValueText.setVisibility(View.VISIBLE);
                    holder.questionValueText.setVisibility(View.GONE);
                } else {
                    holder.bigValueText.setVisibility(View.GONE);
                    holder.questionValueText.setVisibility(View.VISIBLE);
                }
            }
        }, 50);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * bigValueText always holds the same text as questionValueText. After the delayed check, only
     * one of the two is visible.
     */
    class ObsDetailViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView questionTitleText;
        private TextView questionValueText;

        private TextView bigValueText;

        public ObsDetailViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            questionTitleText = itemView.findViewById(R.id.question_title_text);
            questionValueText = itemView.findViewById(R.id.question_value_text);
            bigValueText = itemView.findViewById(R.id.big_value_text);
        }
    }
}
