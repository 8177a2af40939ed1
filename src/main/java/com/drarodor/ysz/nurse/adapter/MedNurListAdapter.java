/*
 * Binds a list of MedNurBean records to RecyclerView rows inflated from med_nur_item, one row per
 * bean, copying a signer, a time and six reading fields straight from the bean's getters into text
 * views. The bingQingJiChuZhi text decides two things about a row: whether the more image shows
 * and whether a tap reaches the OnItemClickListener. The listener set through setListener is read
 * when the tap happens, so it can be set before or after rows are bound.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.bean.MedNurBean;

import java.util.List;

public class MedNurListAdapter extends RecyclerView.Adapter<MedNurListAdapter.MedNurViewHolder> {
    /**
     * The caller's own list is stored, not a copy, so after changing it the caller must use the
     * adapter's notify methods before the next bind reads it.
     */
    private List<MedNurBean> beans;
    private Context context;
    private OnItemClickListener listener;

    public MedNurListAdapter(Context context, List<MedNurBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MedNurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MedNurViewHolder(LayoutInflater.from(context).inflate(R.layout.med_nur_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MedNurViewHolder holder, final int position) {
        // A null entry leaves the recycled holder as it is, with whatever the last bound bean put
        // there.
        final MedNurBean bean = beans.get(position);
        if (bean == null) {
            return;
        }
        if (holder == null) {
            return;
        }

        final String bingQingJiChuZhi = bean.getBingQingJiChuZhi();
        String sign = bean.getSign();
        String timeFormat = bean.getTimeFormat();
        String tiWen = bean.getTiWen();
        String maiBo = bean.getMaiBo();
        String xinLv = bean.getXinLv();
        String huXi = bean.getHuXi();
        String xueYa = bean.getXueYa();
        String yangBaoHeDu = bean.getYangBaoHeDu();


        // The image goes to GONE rather than INVISIBLE, so a row without bingQingJiChuZhi gives up
        // the image's space in the layout.
        if (TextUtils.isEmpty(bingQingJiChuZhi)) {
            holder.moreImage.setVisibility(View.GONE);
        } else {
            holder.moreImage.setVisibility(View.VISIBLE);
        }
        holder.conditionText.setText(bingQingJiChuZhi);


        // Values are set as returned, so a null getter result shows as an empty text view.
        holder.doctorNameText.setText(sign);
        holder.timeText.setText(timeFormat);
        holder.temperatureText.setText(tiWen);
        holder.pulseText.setText(maiBo);
        holder.heartRateText.setText(xinLv);
        holder.respirationText.setText(huXi);
        holder.bloodPressureText.setText(xueYa);
        holder.oxygenText.setText(yangBaoHeDu);

        // Both branches set a listener because holders are recycled. Without the empty listener, a
        // row with no bingQingJiChuZhi could keep the listener from an earlier bean bound to the
        // same holder and report that bean on tap.
        if (!TextUtils.isEmpty(bingQingJiChuZhi)) {
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at tap time, so taps before setListener, or after it
                    // is set to null, are ignored.
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            });
        } else {
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Each child view is looked up once per inflated row, so binding only sets text and
     * visibility. The ids text1 to text7 are matched, in order, to the time and the six reading
     * fields filled in onBindViewHolder.
     */
    class MedNurViewHolder extends RecyclerView.ViewHolder {
        private View contentLayout;
        private TextView doctorNameText;
        private TextView conditionText;
        private TextView timeText;
        private TextView temperatureText;
        private TextView pulseText;
        private TextView heartRateText;
        private TextView respirationText;
        private TextView bloodPressureText;
        private TextView oxygenText;
        private ImageView moreImage;

        public MedNurViewHolder(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.content_layout);
            doctorNameText = itemView.findViewById(R.id.doctor_name_text);
            conditionText = itemView.findViewById(R.id.bingqingjichuzhi_text);
            timeText = itemView.findViewById(R.id.text1);
            temperatureText = itemView.findViewById(R.id.text2);
            pulseText = itemView.findViewById(R.id.text3);
            heartRateText = itemView.findViewById(R.id.text4);
            respirationText = itemView.findViewById(R.id.text5);
            bloodPressureText = itemView.findViewById(R.id.text6);
            oxygenText = itemView.findViewById(R.id.text7);
            moreImage = itemView.findViewById(R.id.more_img);
        }
    }

    /**
     * Called only for rows whose bingQingJiChuZhi text was non-empty when they were bound, and it
     * receives that bean.
     */
    public interface OnItemClickListener {
        void onItemClick(MedNurBean bean);
    }
}
