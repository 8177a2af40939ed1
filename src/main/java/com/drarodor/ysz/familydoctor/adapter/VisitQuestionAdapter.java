/*
 * Displays follow-up questionnaires as one flat list that mixes type header rows with
 * questionnaire rows; each VisitQuestionBean chooses its row kind through getViewType.
 * getItemViewType passes that value to onCreateViewHolder, which inflates question_parent_item for
 * the header type and question_sub_item for every other value. onBindViewHolder then chooses how
 * to bind by the holder's class. Only questionnaire rows are clickable, and they report their
 * position in the mixed list to OnQuestionClickListener.
 */
package com.drarodor.ysz.familydoctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.bean.VisitQuestionBean;

import java.util.List;

public class VisitQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VisitQuestionBean> questions;
    private OnQuestionClickListener listener;

    public VisitQuestionAdapter(List<VisitQuestionBean> questions, Context context){
        this.questions = questions;
        this.context = context;
    }

    public void setOnQuestionClickListener(OnQuestionClickListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 44 表示问卷类型标题项
        if(viewType == VisitQuestionBean.parentView){
            return new QuestionParentViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.question_parent_item, parent, false));
        }else{
            // Any view type other than the header constant gets a questionnaire row.
            return new QuestionSubViewHolder(LayoutInflater.from(context).inflate(AppResource.LayoutRes.question_sub_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Requires a non-null list of non-null beans, because the type is read straight from the
        // bean.
        VisitQuestionBean questionBean = questions.get(position);
        return questionBean.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(questions == null) {
            return;
        }
        VisitQuestionBean questionBean = questions.get(position);
        // Binding goes by holder class, which matches the classes chosen in onCreateViewHolder.
        if(holder instanceof QuestionParentViewHolder){
            QuestionParentViewHolder parentHolder = (QuestionParentViewHolder) holder;
            if(questionBean != null){
                parentHolder.questionTypeText.setText(questionBean.getQuestionnaireTypeName());
            }
        }else if(holder instanceof QuestionSubViewHolder){
            QuestionSubViewHolder subHolder = (QuestionSubViewHolder) holder;
            if(questionBean != null){
                subHolder.questionText.setText(questionBean.getQuestionnaireTitle());
                // The listener is set on the title text rather than the whole row, and header rows
                // get none.
                subHolder.questionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null){
                            // The position counts header rows as well, so the caller has to index
                            // the same mixed list; for example, the first questionnaire after a
                            // single header is position 1.
                            listener.onQuestionClick(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class QuestionParentViewHolder extends RecyclerView.ViewHolder{
        public TextView questionTypeText;

        public QuestionParentViewHolder(View itemView) {
            super(itemView);
            questionTypeText = (TextView) itemView.findViewById(AppResource.IdRes.question_type_text);
        }
    }

    public class QuestionSubViewHolder extends RecyclerView.ViewHolder{
        public TextView questionText;

        public QuestionSubViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(AppResource.IdRes.question_text);
        }
    }

    /**
     * Receives the mixed-list position of a tapped questionnaire row.
     */
    public interface OnQuestionClickListener{
        void onQuestionClick(int position);
    }
}
