/*
 * Shows day cells in a RecyclerView and turns taps into a start-to-end date range. A tap changes
 * the caller's startDate and endDate objects in place and posts a DateSelectedEvent on the default
 * EventBus. The adapter never notifies itself, so the range shows only once cells are rebound.
 * Binding reads the same two objects to give cells start, stop or combined backgrounds, a light
 * blue fill inside the range, or white with normal or dimmed text.
 */
package com.ralrazo.rangeselect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrazo.rangeselect.ResourceIds;
import com.ralrazo.rangeselect.model.DateItem;
import com.ralrazo.rangeselect.model.DateSelectedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;

public class DaySelectAdapter extends RecyclerView.Adapter {

   
    /**
     * Cells in display order; an entry whose day is 0 is a blank padding cell, shown empty and
     * disabled.
     */
    protected ArrayList<DateItem> days;
    protected Context context;
    /**
     * Owned by the caller and changed in place on taps. Year 0 on startDate means no start yet;
     * year -1 on endDate means no end yet.
     */
    protected DateItem startDate;
    protected DateItem endDate;
    /**
     * Reference day: taps before it are ignored and earlier cells get dimmed text. The constructor
     * dereferences it, so it cannot be null there.
     */
    protected DateItem today;
    protected int currentYear;
    protected int currentMonth;
    protected int currentDay;

    public DaySelectAdapter(ArrayList<DateItem> days, Context context, DateItem startDate, DateItem endDate ,DateItem today) {
        this.days = days;
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so adding 1 gives 1 to 12; for example, March becomes 3.
        currentMonth = calendar.get(Calendar.MONTH) +1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.today = today;
        Log.d("network==","=="+today.toDateNumber());
        Log.d("network==","currentYear="+currentYear+"currentMonth="+currentMonth+"currentDay="+currentDay);
    }

    public DayViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceIds.layout.item_recycler_selectday, parent, false);
        return new DayViewHolder(view);
    }

    /**
     * Sets the text, installs a tap listener bound to this item and position, then colours the
     * cell from startDate and endDate as they stand now.
     */
    public void bindDay(final DayViewHolder holder, final int position) {
        final DateItem item = days.get(position);
        if(item.getDay() != 0){
        	holder.dayText.setText(item.getDay()+"");
        	holder.dayLayout.setEnabled(true);
        }else{
        	holder.dayText.setText("");
        	holder.dayLayout.setEnabled(false);
        }

        holder.dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// yyyyMMdd integers order like dates, so a tap on a day before today changes
            	// nothing and posts no event.
            	if(item.toDateNumber() < today.toDateNumber()){
            		return;
            	}
            	if(startDate.getYear() == 0){
            		startDate.setDay(item.getDay());
            		startDate.setMonth(item.getMonth());
            		startDate.setYear(item.getYear());
            		startDate.setHour(item.getHour());
                	startDate.setPosition(position);
            	}else if(startDate.getYear() > 0 && endDate.getYear() == -1){
            		if(item.getYear() > startDate.getYear()){
            			endDate.setDay(item.getDay());
                		endDate.setMonth(item.getMonth());
                		endDate.setYear(item.getYear());
                		endDate.setHour(item.getHour());
                    	endDate.setPosition(position);
            		}else if(item.getYear() == startDate.getYear()){
            			if(item.getMonth() > startDate.getMonth()){
            				endDate.setDay(item.getDay());
                    		endDate.setMonth(item.getMonth());
                    		endDate.setYear(item.getYear());
                    		endDate.setHour(item.getHour());
                        	endDate.setPosition(position);
            			}else if(item.getMonth() == startDate.getMonth()){
            				// Tapping the start day itself makes it the end too, giving a one-day
            				// range drawn with the combined start-stop background.
            				if(item.getDay() >= startDate.getDay()){
            					endDate.setDay(item.getDay());
                        		endDate.setMonth(item.getMonth());
                        		endDate.setYear(item.getYear());
                        		endDate.setHour(item.getHour());
                            	endDate.setPosition(position);
            				}else{
            					startDate.setDay(item.getDay());
                        		startDate.setMonth(item.getMonth());
                        		startDate.setYear(item.getYear());
                        		startDate.setHour(item.getHour());
                            	startDate.setPosition(position);
                            	endDate.setDay(-1);
                        		endDate.setMonth(-1);
                        		endDate.setYear(-1);
                        		endDate.setHour(-1);
                            	endDate.setPosition(-1);
            				}
            			}else{
            				startDate.setDay(item.getDay());
                    		startDate.setMonth(item.getMonth());
                    		startDate.setYear(item.getYear());
                    		startDate.setHour(item.getHour());
                        	startDate.setPosition(position);
                        	endDate.setDay(-1);
                    		endDate.setMonth(-1);
                    		endDate.setYear(-1);
                    		endDate.setHour(-1);
                        	endDate.setPosition(-1);
            			}
            		}else{
            			startDate.setDay(item.getDay());
                		startDate.setMonth(item.getMonth());
                		startDate.setYear(item.getYear());
                		startDate.setHour(item.getHour());
                    	startDate.setPosition(position);
                    	endDate.setDay(-1);
                		endDate.setMonth(-1);
                		endDate.setYear(-1);
                		endDate.setHour(-1);
                    	endDate.setPosition(-1);
            		}
            	}else if(startDate.getYear() > 0 && startDate.getYear() > 1){
            		startDate.setDay(item.getDay());
            		startDate.setMonth(item.getMonth());
            		startDate.setYear(item.getYear());
            		startDate.setHour(item.getHour());
                	startDate.setPosition(position);
                	endDate.setDay(-1);
            		endDate.setMonth(-1);
            		endDate.setYear(-1);
            		endDate.setHour(-1);
                	endDate.setPosition(-1);
            	}
                // Posted for every tap not before today. This method does not notify the adapter,
                // so cells redraw only when the list is rebound.
                EventBus.getDefault().post(new DateSelectedEvent());
            }
        });
        
        // Most specific first: a cell equal to both ends gets the combined background before the
        // start or stop checks can match.
        if(startDate.getYear() == item.getYear() && startDate.getMonth() == item.getMonth() && startDate.getDay() == item.getDay() && endDate.getYear() == item.getYear() && endDate.getMonth() == item.getMonth() && endDate.getDay() == item.getDay()){
        	holder.dayLayout.setBackgroundResource(ResourceIds.drawable.bg_time_startstop);
           	holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
        }else if(startDate.getYear() == item.getYear() && startDate.getMonth() == item.getMonth() && startDate.getDay() == item.getDay()){
        	holder.dayLayout.setBackgroundResource(ResourceIds.drawable.bg_time_start);
           	holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
        }else if(endDate.getYear() == item.getYear() && endDate.getMonth() == item.getMonth() && endDate.getDay()  == item.getDay()){
        	holder.dayLayout.setBackgroundResource(ResourceIds.drawable.bg_time_stop);
           	holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
        }else{
        	// Otherwise hour acts as a block key and day orders cells within a block, and the
        	// cell's block must lie between the start's and the end's. A cleared end has hour -1,
        	// so cells with non-negative hours fail this test and stay white.
        	if(item.getHour() >= startDate.getHour() && item.getHour() <= endDate.getHour()){
        		if(item.getHour() == startDate.getHour() && item.getHour() == endDate.getHour()){
        			// Start and end in one block: only days strictly between the two are filled;
        			// for example, start 10 and end 15 fills 11 to 14.
        			if(item.getDay() > startDate.getDay() && item.getDay() < endDate.getDay()){
        				holder.dayLayout.setBackgroundResource(ResourceIds.color.lightBlue);
                		holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
        			}else{
        				holder.dayLayout.setBackgroundResource(ResourceIds.color.white);
        				applyDayColor(holder.dayText,item);
        			}
        		}else if(startDate.getHour() != endDate.getHour()){
        			// Range spans blocks: in the start block, days after the start day are filled;
        			// for example, with start block 2 day 10, day 15 of block 2 is filled.
        			if(item.getHour() == startDate.getHour() && item.getDay() > startDate.getDay()){
            			holder.dayLayout.setBackgroundResource(ResourceIds.color.lightBlue);
                		holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
            		}else if(item.getHour() == endDate.getHour() && item.getDay() < endDate.getDay() ){
            			// Day 0 padding cells before the end day in the end block stay white.
            			if(item.getDay() > 0){
            				holder.dayLayout.setBackgroundResource(ResourceIds.color.lightBlue);
                    		holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
            			}else{
            				holder.dayLayout.setBackgroundResource(ResourceIds.color.white);
            				holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.txtColor));
            			}
            		}else if(item.getHour() == startDate.getHour() || item.getHour() == endDate.getHour() ){
            			holder.dayLayout.setBackgroundResource(ResourceIds.color.white);
            			applyDayColor(holder.dayText,item);
            		}else{
            			// Blocks strictly between the start and end blocks are filled whole,
            			// padding cells included.
            			holder.dayLayout.setBackgroundResource(ResourceIds.color.lightBlue);
                		holder.dayText.setTextColor(this.context.getResources().getColor(ResourceIds.color.white));
            		}
        		}
        	}else{
        		holder.dayLayout.setBackgroundResource(ResourceIds.color.white);
        		applyDayColor(holder.dayText,item);
        	}
        }
        // Uses the device date read at construction, not the today field, and replaces the day
        // number with a fixed label after all colouring.
        if(item.getYear() == currentYear && item.getMonth() == currentMonth && item.getDay() == currentDay){
        	holder.dayText.setText("今天");
        }
    }
    
    /**
     * 设置天数文字颜色
     * @param whichDay
     * @param item
     */
    private void applyDayColor(TextView whichDay ,DateItem item){
    	if(today != null){
    		Log.d("network==","=="+item.toDateNumber());
    		// yyyyMMdd integers order like dates, so days from today onward get the normal colour
    		// and earlier days the light one.
    		if(item.toDateNumber() >= today.toDateNumber()){
    			whichDay.setTextColor(this.context.getResources().getColor(ResourceIds.color.txtColor));
    		}else{
    			whichDay.setTextColor(this.context.getResources().getColor(ResourceIds.color.txtColorlight));
    		}
    	}else{
    		whichDay.setTextColor(this.context.getResources().getColor(ResourceIds.color.txtColor));
    	}
    	
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup,i);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindDay((DayViewHolder) viewHolder,i);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no cells are bound.
        if(days != null) {
            return days.size();
        }
        return 0;
    }
}
