/*
 * Shows scheduled clinic days as selectable day cells. Binding reads each ClinicScheduledDay to
 * decide whether the day number is shown, which background it gets from its plan and checked
 * state, and its text color. Tapping a cell rewrites the checked flag on every item in the shared
 * list so that only the tapped one stays checked. It then queues a full refresh and tells the
 * registered ClinicDayClickListener which day was chosen. The list given to the constructor is
 * held by reference, so the caller sees the flags that clicks change.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;

import java.util.List;

public class ClinicDayAdapter extends RecyclerView.Adapter<ClinicDayAdapter.ClinicDayViewHolder> {

    /**
     * Backing list shared with the caller; clicks change its items' checked flags in place.
     */
    private List<ClinicScheduledDay> days;
    private Context context;
    private ClinicDayClickListener clickListener;

    public ClinicDayAdapter(List<ClinicScheduledDay> days, Context context) {
        this.days = days;
        this.context = context;
    }

    /**
     * Optional; clicks still update the selection when no listener is set.
     */
    public void setClickListener(ClinicDayClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ClinicDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.clinic_day_item, parent, false);
        return new ClinicDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClinicDayViewHolder holder, final int position) {
        if (days == null) {
            return;
        }
        // The position comes from RecyclerView and must lie within days.size().
        final ClinicScheduledDay day = days.get(position);
        if (day != null) {
            // A non-null value with a non-empty string form shows the day number; null or an empty
            // string hides both the number and the expert marker.
            Object payNum = day.getIfPayNum();
            if (payNum != null && !TextUtils.isEmpty(payNum.toString())) {
                holder.dayText.setVisibility(View.VISIBLE);
                holder.dayText.setText(day.getDay());
            } else {
                  holder.dayText.setVisibility(View.GONE);
                  holder.expertImage.setVisibility(View.GONE);
            }

            holder.dayTitleText.setText(day.getDayTitle());

            boolean hasPlan = day.hasClinicPlan();

            // The background chosen here is overwritten below when the day is checked, so the
            // selected background always wins.
            if (hasPlan) {
                holder.dayText.setBackgroundResource(AppResources.DrawableIds.common_clinic_plan_day_bg_has_schedule);
                // Only the exact string "1" counts as an expert day; null or any other value hides
                // the marker.
                boolean isExpert = "1".equals(day.getIsExpert());
                holder.expertImage.setVisibility(isExpert ? View.VISIBLE : View.GONE);
            } else {
                holder.dayText.setBackgroundResource(AppResources.DrawableIds.clinic_plan_day_bg_normal);
                holder.expertImage.setVisibility(View.GONE);
            }

            if (day.isChecked()) {
                holder.dayText.setTextColor(context.getResources().getColor(AppResources.ColorIds.common_white));
                holder.dayText.setBackgroundResource(AppResources.DrawableIds.clinic_plan_day_bg_selected);
            } else {
                // Unchecked days flagged as second-month are grayed; all other unchecked days use
                // the default black text.
                if (day.isSecondMonth()) {
                    holder.dayText.setTextColor(context.getResources().getColor(AppResources.ColorIds.common_gray_line));
                } else {
                    holder.dayText.setTextColor(context.getResources().getColor(AppResources.ColorIds.common_default_text_black));
                }
            }
            // The position is captured as final, so the listener acts on the index this row had at
            // bind time.
            holder.dayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the tapped index and clears every other one. For example, tapping index
                    // 3 leaves only days[3] checked.
                    for (int i = 0; i < days.size(); i++) {
                        if (position == i) {
                            days.get(i).setChecked(true);
                        } else {
                            days.get(i).setChecked(false);
                        }
                    }
                    // The refresh is queued before the listener runs, so the listener sees the new
                    // flags while the redraw happens afterwards.
                    refreshDays();

                    if (clickListener != null) {
                        clickListener.onDaySelected(day);
                    }
                }
            });

            // Only the first seven cells show their title text: index 6 shows it and index 7 hides
            // it.
            if (position < 7) {
                holder.dayTitleText.setVisibility(View.VISIBLE);
            } else {
                holder.dayTitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts notifyDataSetChanged to a Handler on the calling thread's Looper, so the redraw runs
     * after the current click handling returns instead of inside it.
     */
    private void refreshDays() {
        new Handler().post(new  Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the list size; an empty list shows no cells.
        return days.size();
    }

    public class ClinicDayViewHolder extends RecyclerView.ViewHolder {
        private TextView dayTitleText;
        private TextView dayText;
        private ImageView expertImage;

        public ClinicDayViewHolder(View view) {
            super(view);
            dayTitleText = (TextView) view.findViewById(AppResources.ViewIds.day_title_text);
            dayText = (TextView) view.findViewById(AppResources.ViewIds.day_text);
            expertImage = (ImageView) view.findViewById(AppResources.ViewIds.text_expert);
        }

    }

    /**
     * Receives the tapped day object after its checked flag has already been set.
     */
    public interface ClinicDayClickListener {
        void onDaySelected(ClinicScheduledDay day);
    }

}
