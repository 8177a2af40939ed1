/*
 * Shows a list of doctor advice items, choosing one of three row layouts from bit flags in each
 * item's own view type. getItemViewType returns the type stored on the item. onCreateViewHolder
 * tests its bits in a fixed order and inflates a title, edit-mode or advice row. onBindViewHolder
 * then fills the row by holder class and hands the advice and edit-mode rows the DoctorAdviceView
 * given to the constructor. The list is held by reference in a public field, so callers change it
 * in place and then notify the adapter.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.constant.BitFlags;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;
import com.drarodor.ysz.patient.ui.widget.DoctorAdviceEditModeLayout;
import com.drarodor.ysz.patient.ui.widget.DoctorAdviceNewLayout;

import java.util.List;

/**
 * 医嘱信息适配器
 */
public class DoctorAdviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount calls size() on it with no null check, so it
     * must be non-null once the adapter is attached; the other methods return early or fall back
     * to 0 on null.
     */
    public List<DoctorAdviceNew> advices;

    private Context context;

    /**
     * The same instance is passed to bindData of every advice and edit-mode row, so all rows share
     * one view callback.
     */
    private DoctorAdviceView editMode;

    public DoctorAdviceAdapter(List<DoctorAdviceNew> advices, Context context,DoctorAdviceView editMode) {
        this.advices = advices;
        this.context = context;
        this.editMode=editMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Bits are tested in the order FLAG_2, FLAG_16, FLAG_8, FLAG_4, so a type with several
        // bits set gets the first match; for example, FLAG_2 | FLAG_16 yields a title row. FLAG_8
        // and FLAG_4 both inflate the same middle layout into a NewAdviceViewHolder.
        if((viewType& BitFlags.FLAG_2)==BitFlags.FLAG_2){
            return new TitleViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_title_layout, parent, false));
        }else if((viewType&BitFlags.FLAG_16)==BitFlags.FLAG_16){
            return new EditModeViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_multi_edit_layout, parent, false));
        }else if((viewType&BitFlags.FLAG_8)==BitFlags.FLAG_8){
            return new NewAdviceViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_middle_layout, parent, false));
        }else if((viewType&BitFlags.FLAG_4)==BitFlags.FLAG_4){
            return new NewAdviceViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.doctor_advice_middle_layout, parent, false));
        }
        return null;
    }

    /**
     * Header row that shows the advice date and the doctor's name.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder{
        public TextView adviceTime;
        public TextView adviceDoctor;
        public TitleViewHolder(View itemView) {
            super(itemView);
            adviceTime =(TextView) itemView.findViewById(PatientResources.IdRes.advice_time);
            adviceDoctor=(TextView) itemView.findViewById(PatientResources.IdRes.advice_doctor);
        }
    }


    /**
     * Advice row; binding is delegated entirely to the custom layout.
     */
    public class NewAdviceViewHolder extends RecyclerView.ViewHolder{
        private DoctorAdviceNewLayout newAdviceLayout;
        public NewAdviceViewHolder(View itemView) {
            super(itemView);
            newAdviceLayout = (DoctorAdviceNewLayout)itemView.findViewById(PatientResources.IdRes.doctor_advice_new_layout);
        }
    }

    /**
     * Edit-mode row; like the advice row, it delegates binding to its custom layout.
     */
    public class EditModeViewHolder extends RecyclerView.ViewHolder{
        private DoctorAdviceEditModeLayout editModeLayout;
        public EditModeViewHolder(View itemView) {
            super(itemView);
            editModeLayout=(DoctorAdviceEditModeLayout)itemView.findViewById(PatientResources.IdRes.doctor_advice_edit_mode_layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null item falls back to type 0. Otherwise the bean alone decides which
        // layout its row gets.
        if(advices!=null){
            DoctorAdviceNew doctorAdvice=advices.get(position);
            if(doctorAdvice!=null){
                return doctorAdvice.getDoctorViewType();
            }
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (advices == null) {
            return;
        }

        // The holder's class, not the view type, picks the branch, so binding always matches what
        // onCreateViewHolder built. A null item skips binding and leaves whatever the recycled
        // holder last showed.
        if (viewHolder!=null&& viewHolder instanceof TitleViewHolder) {//标题内容
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            DoctorAdviceNew doctorAdvice = advices.get(position);
            if (doctorAdvice != null) {
                holder.adviceDoctor.setText(doctorAdvice.getDocName());
                holder.adviceTime.setText(doctorAdvice.getDate());
            }
        } else if (viewHolder!=null&&viewHolder instanceof NewAdviceViewHolder) {//新医嘱
            NewAdviceViewHolder holder = (NewAdviceViewHolder) viewHolder;
            DoctorAdviceNew doctorAdvice = advices.get(position);
            if (doctorAdvice != null) {
                holder.newAdviceLayout.bindData(doctorAdvice,editMode);
            }
        } else if (viewHolder!=null&&viewHolder instanceof EditModeViewHolder) { //医嘱单
            EditModeViewHolder holder = (EditModeViewHolder) viewHolder;
            DoctorAdviceNew doctorAdvice = advices.get(position);
            if (doctorAdvice != null) {
                holder.editModeLayout.bindData(doctorAdvice,editMode);
            }
        }
    }

    @Override
    public int getItemCount() {
        return advices.size();
    }
}
