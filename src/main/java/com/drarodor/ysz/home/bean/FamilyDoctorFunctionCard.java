/*
 * A home-screen card that shows family-doctor signing counts, most of them as a person count
 * paired with a family count. Binding a SignStatusHolder through showCard either redraws the
 * stored values or requests them from HomeDataRequest with the herenId kept in preferences. It
 * also sets up each count area to open SignMainActivity with a "towhere" tag and a "subIndex"
 * value. FamilyDoctorCallback parses the response into a spare instance of this same class, copies
 * nine counts and a millisecond timestamp into the card, and calls setData. A sticky
 * "GET_FAM_DOC_DATA" event on the bus, or a call to refreshData, repeats the request.
 */
package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.function.SignStatusHolder;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeDataRequest;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyDoctorFunctionCard extends BaseFunctionCard {
    /**
     * Person and family counts come in pairs: the readToSign, signed, unSigned and unServed counts
     * each have a family twin, while unfilledNumber has none and is shown alone.
     */
    private String readToSignNumber;
    private String readToSignFamilyNumber;
    private String signedFamilyNumber;
    private String unSignedFamilyNumber;
    private String signedNumber;
    private String unfilledNumber;
    private String unSignedNumber;
    private String unServedNumber;//未服务人数
    private String unServedFamilyNumber;//未服务家庭数
    /**
     * Chooses in showCard between redrawing the stored counts and sending a new request.
     */
    private boolean isLoadedData = false;
    /**
     * The holder last bound in showCard; setData writes to it and returns early while it is null.
     */
    private SignStatusHolder famDocViewHolder;
    /**
     * Set by each request; setData reads it but takes no action on it.
     */
    private boolean isRefresh;
    private OnItemClickListener onCardItemMenuClickListener;
    /**
     * fastjson also uses this constructor when the callback parses a response into this class, so
     * the parsed copy gets type and code but no listener, title, icon or bus registration.
     */
    public FamilyDoctorFunctionCard(){
        setFunctionType(FunctionCardViewType.familyDoctor);
        setFunctionCode("FUNCTION_002");
    }
    /**
     * Card for the home list: chains to the no-arg constructor, keeps the menu listener, registers
     * for events and loads the title and icon.
     */
    public FamilyDoctorFunctionCard(OnItemClickListener onCardItemMenuClickListener) {
        this();
        this.onCardItemMenuClickListener=onCardItemMenuClickListener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_fam_doc));
        setFunctionIconResId(R.mipmap.famdoc_icon);
        isLoadedData = false;
    }

    public String getReadToSignNumber() {
        return readToSignNumber;
    }

    public void setReadToSignNumber(String readToSignNumber) {
        this.readToSignNumber = readToSignNumber;
    }

    public String getReadToSignFamilyNumber() {
        return readToSignFamilyNumber;
    }

    public void setReadToSignFamilyNumber(String readToSignFamilyNumber) {
        this.readToSignFamilyNumber = readToSignFamilyNumber;
    }

    public String getSignedFamilyNumber() {
        return signedFamilyNumber;
    }

    public void setSignedFamilyNumber(String signedFamilyNumber) {
        this.signedFamilyNumber = signedFamilyNumber;
    }

    public String getUnSignedFamilyNumber() {
        return unSignedFamilyNumber;
    }

    public String getUnServedNumber() {
        return unServedNumber;
    }

    public void setUnServedNumber(String unServedNumber) {
        this.unServedNumber = unServedNumber;
    }

    public String getUnServedFamilyNumber() {
        return unServedFamilyNumber;
    }

    public void setUnServedFamilyNumber(String unServedFamilyNumber) {
        this.unServedFamilyNumber = unServedFamilyNumber;
    }

    public void setUnSignedFamilyNumber(String unSignedFamilyNumber) {
        this.unSignedFamilyNumber = unSignedFamilyNumber;
    }

    public String getUnSignedNumber() {
        return unSignedNumber;
    }

    public void setUnSignedNumber(String unSignedNumber) {
        this.unSignedNumber = unSignedNumber;
    }

    public String getSignedNumber() {
        return signedNumber;
    }

    public String getUnfilledNumber() {
        return unfilledNumber;
    }

    public void setUnfilledNumber(String unfilledNumber) {
        this.unfilledNumber = unfilledNumber;
    }

    public void setSignedNumber(String signedNumber) {
        this.signedNumber = signedNumber;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder==null) return;
        if(viewHolder instanceof SignStatusHolder){
            // Kept so that setData, called later by the network callback, can reach this holder.
            famDocViewHolder=(SignStatusHolder)viewHolder;
            famDocViewHolder.functionName.setText(getFunctionTitle());
            famDocViewHolder.cardImage.setImageResource(getFunctionIconResId());
            if (isLoadedData) {
                setData();
            } else {
                getFamdocBaseInfo(false);
            }
            // A tap on the card body opens the signing screen with no extras.
            famDocViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoActivity("familydoctor://SignMainActivity");
                }
            });

            // signLayout and resignLayout share the "clickToSign" tag and differ only in subIndex,
            // 0 and 1.
            famDocViewHolder.signLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("towhere", "clickToSign");
                    bundle.putInt("subIndex",0);
                    gotoActivity("familydoctor://SignMainActivity",bundle);
                }
            });
            famDocViewHolder.resignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("towhere", "clickToSign");
                    bundle.putInt("subIndex",1);
                    gotoActivity("familydoctor://SignMainActivity",bundle);
                }
            });
            // The unsigned counts open with the "clickToUnsign" tag and subIndex 0.
            famDocViewHolder.unsignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("towhere", "clickToUnsign");
                    bundle.putInt("subIndex",0);
                    gotoActivity("familydoctor://SignMainActivity",bundle);
                }
            });
            // waitVisitLayout and unServerLayout share the "clickToWaitVisit" tag and differ only
            // in subIndex, 0 and 1.
            famDocViewHolder.waitVisitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("towhere", "clickToWaitVisit");
                    bundle.putInt("subIndex",0);
                    gotoActivity("familydoctor://SignMainActivity",bundle);
                }
            });
            famDocViewHolder.unServerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("towhere", "clickToWaitVisit");
                    bundle.putInt("subIndex",1);
                    gotoActivity("familydoctor://SignMainActivity",bundle);
                }
            });
            famDocViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the view and this card's type (20) so the listener can tell which
                    // card's menu was tapped.
                    if(onCardItemMenuClickListener!=null){
                        onCardItemMenuClickListener.onItemClick(v,getFunctionType());
                    }

                }
            });
        }
    }

    @Override
    public void refreshData() {
        // Same request as a first bind, flagged as a refresh.
        getFamdocBaseInfo(true);
    }

    private void setData() {
        // Before any holder is bound, a response only updates the fields.
        if(famDocViewHolder==null) return;
        famDocViewHolder.functionTime.setText(getFunctionTime());
        // Person count first, then a slash and the family count in grey. For example, signed "12"
        // and family "5" give 12/5 with the 5 in #999999. A count that is still null shows as the
        // text "null", because of string concatenation.
        famDocViewHolder.signNum.setText(Html.fromHtml(getSignedNumber() + "/<font color='#999999'>" + getSignedFamilyNumber()));
        famDocViewHolder.unsignNum.setText(Html.fromHtml(getUnSignedNumber() + "/<font color='#999999'>" + getUnSignedFamilyNumber()));
        // The unfilled count has no family twin, so it is set as plain text without HTML.
        famDocViewHolder.waitVisitNum.setText(getUnfilledNumber());
        famDocViewHolder.reSignNum.setText(Html.fromHtml(getReadToSignNumber() + "/<font color='#999999'>" + getReadToSignFamilyNumber()));
        famDocViewHolder.unserverNum.setText(Html.fromHtml(getUnServedNumber()+ "/<font color='#999999'>" + getUnServedFamilyNumber()));
        if(isRefresh){
        }
    }

    /**
     * 获取家庭医生签约基本信息
     *
     */
    private void getFamdocBaseInfo(boolean isRefresh) {
        // Records whether this load came from refreshData (true) or from binding (false); setData
        // reads it.
        this.isRefresh=isRefresh;
        GetSignBaseInfoArgs signBaseInfoArgs = new GetSignBaseInfoArgs();
        // The request is keyed by the herenId stored in preferences.
        signBaseInfoArgs.setHerenId(PrefsHelper.getString("herenId"));
        // The callback holds the card weakly, so a pending request does not keep the card alive.
        ResultListener famdocCallback = new FamilyDoctorCallback(this);
        HomeDataRequest.getInstance().getSignBaseInfo(signBaseInfoArgs, famdocCallback);
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, the last sticky String event is
     * also delivered when the card registers, so a "GET_FAM_DOC_DATA" posted earlier still
     * triggers a refresh; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshSignData(String tag) {
        if ("GET_FAM_DOC_DATA".equals(tag)) {//获取家庭医生签约数据
            refreshData();
        }
    }

    @Override
    public void clearAllData() {
    }

    /**
     * Static, so it holds no implicit reference to the card; only the WeakReference links them.
     */
    static class FamilyDoctorCallback implements ResultListener {
        private WeakReference<FamilyDoctorFunctionCard> cardRef;


        public FamilyDoctorCallback(FamilyDoctorFunctionCard card) {
            this.cardRef = new WeakReference<FamilyDoctorFunctionCard>(card);
        }

        /**
         * Failures are dropped; the fields and view keep their last values.
         */
        @Override
        public void onFailure(Call call, Exception e) {

        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            FamilyDoctorFunctionCard card = cardRef.get();
            // The card was collected while the request was pending, so the response is discarded.
            if (card == null) return;
            JSONObject dataObject = JsonUtils2.getJSONObject("data", jsonObject);
            if (dataObject != null) {
                // Parses into a spare FamilyDoctorFunctionCard that serves only as a value holder;
                // the JSON keys must match its property names, such as signedNumber.
                FamilyDoctorFunctionCard data = JSON.parseObject(dataObject.toJSONString(), FamilyDoctorFunctionCard.class);
                if (data != null) {
                    card.setSignedNumber(data.getSignedNumber());
                    card.setSignedFamilyNumber(data.getSignedFamilyNumber());
                    card.setUnSignedNumber(data.getUnSignedNumber());
                    card.setUnfilledNumber(data.getUnfilledNumber());
                    card.setUnSignedFamilyNumber(data.getUnSignedFamilyNumber());
                    card.setReadToSignFamilyNumber(data.getReadToSignFamilyNumber());
                    card.setReadToSignNumber(data.getReadToSignNumber());
                    card.setUnServedNumber(data.getUnServedNumber());
                    card.setUnServedFamilyNumber(data.getUnServedFamilyNumber());
                    // Load time as epoch milliseconds in string form, which setData writes to the
                    // functionTime view.
                    card.setFunctionTime(System.currentTimeMillis()+"");
                    card.setData();
                }
            }
        }
    }

}
