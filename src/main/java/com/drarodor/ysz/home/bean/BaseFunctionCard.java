/*
 * Abstract base for home cards: it holds a card's code, type, title, icon and last update time,
 * and subclasses build showCard, refreshData and clearAllData around these. gotoActivity records a
 * click statistic keyed by the function code, then opens a router path with a slide-in transition
 * from the current context given by AppManager. getFunctionTime turns a stored millisecond
 * timestamp into a day-period label followed by a clock time, with getDuringDay choosing the
 * label.
 */
package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.StatUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFunctionCard {
    private String functionCode;
    private int functionIconResId;
    private String functionIconUrl;
    private String functionTime;
    private String functionTitle;
    /**
     * Stays -1 until a subclass constructor sets its card type.
     */
    private int functionType = -1;

    public abstract void clearAllData();

    public abstract void refreshData();

    public abstract void showCard(RecyclerView.ViewHolder viewHolder);

    public int getFunctionType() {
        return this.functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public String getFunctionTitle() {
        return this.functionTitle;
    }

    public void setFunctionTitle(String functionTitle) {
        this.functionTitle = functionTitle;
    }

    public int getFunctionIconResId() {
        return this.functionIconResId;
    }

    public void setFunctionIconResId(int functionIconResId) {
        this.functionIconResId = functionIconResId;
    }

    public String getFunctionIconUrl() {
        return this.functionIconUrl;
    }

    public void setFunctionIconUrl(String functionIconUrl) {
        this.functionIconUrl = functionIconUrl;
    }

    /**
     * An empty time gives "", and any exception while formatting or parsing the hour returns the
     * raw stored text. Otherwise the "HH" value picks the label: e.g. "09" parses to 9 and yields
     * the 上午 label, followed by a space and the "hh:mm" formatting.
     */
    public String getFunctionTime() {
        if (TextUtils.isEmpty(this.functionTime)) {
            return "";
        }
        try {
            return getDuringDay(Integer.parseInt(DateUtil.formatTimestamp(this.functionTime, "HH"))) + " " + DateUtil.formatTimestamp(this.functionTime, "hh:mm");
        } catch (Exception e) {
            return this.functionTime;
        }
    }

    public void setFunctionTime(String functionTime) {
        this.functionTime = functionTime;
    }

    public String getFunctionCode() {
        return this.functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void registerEventbus() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEventbus() {
        EventBus.getDefault().unregister(this);
    }

    public void gotoActivity(String router, Bundle bundle) {
        // The event id is "dianji" followed by the code, e.g. dianjiFUNCTION_005, and it is
        // recorded before navigation starts.
        StatUtil.onEvent(this.functionCode, "dianji" + this.functionCode);
        // A null bundle takes the same plain start as the one-argument overload.
        if (bundle == null) {
            RouterHelper.startWithSlideIn(router, AppManager.getInstance().getCurrentContext());
        } else {
            RouterHelper.startWithBundleSlideIn(router, AppManager.getInstance().getCurrentContext(), bundle);
        }
    }

    public void gotoActivity(String router) {
        StatUtil.onEvent(this.functionCode, "dianji" + this.functionCode);
        RouterHelper.startWithSlideIn(router, AppManager.getInstance().getCurrentContext());
    }

    /**
     * Ranges are tested in order, so a shared bound goes to the earlier range: 0–5 (5 included)
     * early morning, 6–8 morning, 9–10 forenoon, 11–13 noon, 14–18 afternoon, 19–24 evening;
     * negative hours and hours above 24 give "".
     */
    public String getDuringDay(int hour) {
        if (hour >= 0 && hour <= 5) {
            return "凌晨";
        }
        if (hour >= 5 && hour <= 8) {
            return "早晨";
        }
        if (hour >= 8 && hour < 11) {
            return "上午";
        }
        if (hour >= 11 && hour <= 13) {
            return "中午";
        }
        if (hour >= 14 && hour <= 18) {
            return "下午";
        }
        if (hour < 18 || hour > 24) {
            return "";
        }
        return "晚上";
    }
}
