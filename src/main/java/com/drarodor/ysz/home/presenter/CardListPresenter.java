/*
 * Presenter for the home screen's function card list. The constructor builds a
 * FunctionCardManager, loads its cards and registers for EventBus events. setupCardList must then
 * create the adapter over the presenter's own cards list before any card update, since updateCards
 * notifies that adapter. A type 65 message carrying FunctionItem lists makes the manager rebuild
 * its cards and refills the list in place. unregisterEvents, unregisterCards and release end the
 * lifecycle.
 */
package com.drarodor.ysz.home.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.ysz.home.adapter.FunctionCardAdapter;
import com.drarodor.ysz.home.bean.BaseFunctionCard;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.function.FunctionCardManager;
import com.drarodor.ysz.home.ui.callback.UrlOpenListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListPresenter implements CardListView {

    private UrlOpenListener navigator;
    private Context context;
    /**
     * This is the list handed to the adapter; it is cleared and refilled, never reassigned.
     */
    private ArrayList<BaseFunctionCard> cards;
    FunctionCardManager dataManager;
    private FunctionCardAdapter cardAdapter;

    public CardListPresenter(UrlOpenListener navigator, Context context) {
        this.navigator = navigator;
        this.context = context;

        cards = new ArrayList<>();
        // The manager gets a weakly held listener, so its reference does not keep the presenter
        // reachable.
        dataManager = new FunctionCardManager(new WeakItemClickListener(this), context);
        dataManager.loadCards();
        EventBus.getDefault().register(this);
    }

    @Override
    public void openHistoryCrisis() {
        navigator.openUrl("notice://HistoryCrisisActivity");
    }

    @Override
    public void openSwipeScan() {
        // Below API level 23 only CameraChecker decides; if the camera is unavailable, a toast
        // asks the user to grant camera permission in settings. From 23 up, the scan screen opens
        // directly.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            if (CameraChecker.isCameraAvailable()) {
                navigator.openUrl("chat://SwipActivityActivity");
            } else {
                Toast.makeText(BaseApplication.getAppContext(), "扫一扫需要授权相机权限，请前往设置", Toast.LENGTH_SHORT).show();
            }
        } else {
            navigator.openUrl("chat://SwipActivityActivity");
        }
    }

    @Override
    public void setupCardList(RecyclerView card_list, final LinearLayoutManager manager) {
        card_list.setLayoutManager(manager);
        cardAdapter = new FunctionCardAdapter(context, cards);
        card_list.setAdapter(cardAdapter);
        updateCards(dataManager.getCards());
    }

    @Override
    public void refreshCards() {
        // cardAdapter is null until setupCardList runs, which is why refreshCards, unregisterCards
        // and release check it.
        if(cardAdapter!=null) {
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void unregisterCards() {
        if(cardAdapter!=null) cardAdapter.unregisterAll();
    }

    @Override
    public void release() {
        if(cardAdapter!=null) cardAdapter.clearAllData();
    }

    public void onItemClick(View view, int position) {

    }

    /**
     * EventBus delivers on the main thread, which is needed because the adapter is notified here.
     * It matches on MsgEvent alone, so the type check filters out other messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedFunctionUpdate(MsgEvent<List<FunctionItem>> eventInfo) {
        if(eventInfo==null){
            return;
        }
        if (65 == eventInfo.getMsgType()) {
            // Old cards are unregistered from the adapter before the manager builds the new set.
            unregisterCards();
            List<FunctionItem> items =  eventInfo.getMsgBean();
            dataManager.buildCards(items);
            updateCards(dataManager.getCards());
        }
    }

    private void updateCards(ArrayList<BaseFunctionCard> cards){
        if(cards!=null) {
            this.cards.clear();
            this.cards.addAll(cards);
            cardAdapter.notifyDataSetChanged();
        }
    }


    private static class WeakItemClickListener implements OnItemClickListener{
        private WeakReference<CardListPresenter> presenter;
        public WeakItemClickListener(CardListPresenter presenter){
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(View view, int position) {
            presenter.get().onItemClick(view,position);
        }
    }
}
