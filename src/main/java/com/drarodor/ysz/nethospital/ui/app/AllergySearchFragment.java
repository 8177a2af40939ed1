/*
 * Shows one allergy category inside the search pager. The category comes from the "BaseDictBean"
 * argument: code "01" shows drug results, and "02" or "03" show dictionary results. Any other code
 * gets no adapter and no search. A page registers for events only while visible, so only the
 * visible page runs a 2088 search for the typed key. Categories "02" and "03" also load their full
 * list with an empty key when the page is first shown. Tapping a result posts a type 2089 event
 * carrying the choice and closes the host activity.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.R;
import com.drarodor.ysz.nethospital.adapter.BaseDictAdapter;
import com.drarodor.ysz.nethospital.adapter.DrugAllergyAdapter;
import com.drarodor.ysz.nethospital.adapter.DrugAllergyAdapter.DrugAllergyClickListener;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.AllergyMsgBean;
import com.drarodor.ysz.nethospital.bean.BaseDictBean;
import com.drarodor.ysz.nethospital.bean.DrugAllergyBean;
import com.drarodor.ysz.nethospital.models.BaseAllergyArgs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("nethos://AllergySearchFragment")
public class AllergySearchFragment extends BaseFragment {


    protected RecyclerView recyclerView;
    protected DrugAllergyAdapter drugAdapter;
    protected BaseDictAdapter dictAdapter;
    protected View noContentView;
    //过敏源类型，01 药物
    private String searchType;
    protected List<DrugAllergyBean> drugAllergyList;
    protected List<BaseDictBean> dictList;
    private Observable subscription;
    private Disposable searchDisposable;
    private BaseDictBean selectedDict;
    private BaseAllergyArgs allergyArgs;

    /**
     * init must run first because the adapter choice below depends on searchType. Both lists are
     * created once and handed to their adapters; the show methods refill them in place, so each
     * adapter keeps seeing the same list object.
     */
    @Override
    public void initData() {
        init();
        drugAllergyList = new ArrayList<>();
        dictList = new ArrayList<>();
        allergyArgs = new BaseAllergyArgs();
        drugAdapter = new DrugAllergyAdapter(getContext(), drugAllergyList);
        dictAdapter = new BaseDictAdapter(getContext(), dictList);
        // One handler serves both adapters; it decides what to send by checking which list holds
        // data.
        ItemClickHandler handler = new ItemClickHandler(this);
        drugAdapter.setListener(handler);
        dictAdapter.setListener(handler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if ("01".equals(searchType)) {
            recyclerView.setAdapter(drugAdapter);
        } else if ("02".equals(searchType) || "03".equals(searchType)) {
            recyclerView.setAdapter(dictAdapter);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_allergy_search;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(R.id.search_recyclerview);
        noContentView = findView(R.id.no_content_layout);
    }

    private void init() {
        Bundle args = getArguments();
        if (null != args) {
            selectedDict = (BaseDictBean) args.getSerializable("BaseDictBean");
            searchType = "";
            if (null != selectedDict) {
                searchType = selectedDict.getCodeId();
            }

        }
    }


    @Override
    public void initListener() {

    }

    /**
     * Event-driven searches pass false so a pause in typing does not pop the wait dialog; the key
     * is stored on the shared args object before the type-specific request reads it.
     */
    protected void search(String key, boolean hasLoading) {
        if (hasLoading) {
            showWaitDialog();
        }
        allergyArgs.setInputCode(key);
        if ("01".equals(searchType)) {
            searchDrugAllergy();
        } else if ("02".equals(searchType) || "03".equals(searchType)) {
            searchDictAllergy();
        }
    }

    private void searchDrugAllergy() {
        // Disposing the previous request first stops a slower, older response from overwriting the
        // result of the newer key.
        disposeSearch();
        subscription = RegistApiClient.getInstance().getAllergyDrugs(allergyArgs);
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                searchDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<DrugAllergyBean>>() {
            @Override
            public void onNext(List<DrugAllergyBean> list) {
                super.onNext(list);
                hideLoading();
                // A null list shows the no-content view; a non-null list goes to showDrugResult,
                // which also switches to that view when the list has zero entries.
                if (null != list) {
                    setEmptyVisible(false);
                    showDrugResult(list, false);
                } else {
                    setEmptyVisible(true);
                }
            }

            // An error hides loading but leaves the current list and visibility as they were.
            @Override
            public void onError(Throwable e) {
                hideLoading();
                super.onError(e);
            }
        });
    }

    private void searchDictAllergy() {
        disposeSearch();
        subscription = RegistApiClient.getInstance().getAllergies(allergyArgs);
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                searchDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<BaseDictBean>>() {
            @Override
            public void onNext(List<BaseDictBean> list) {
                super.onNext(list);
                hideLoading();
                if (null != list) {
                    setEmptyVisible(false);
                    showDictResult(list, false);
                } else {
                    setEmptyVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                super.onError(e);
            }
        });
    }

    /**
     * The list is replaced in place. The error flag matters only when the new list is empty: true
     * keeps the empty recycler visible, and false shows the no-content view. A null list changes
     * nothing.
     */
    protected void showDrugResult(List<DrugAllergyBean> list, boolean error) {
        if (null != list) {
            setEmptyVisible(false);
            drugAllergyList.clear();
            drugAllergyList.addAll(list);
            drugAdapter.notifyDataSetChanged();
            if (drugAllergyList.size() == 0) {
                if (error) {
                    setEmptyVisible(false);
                } else {
                    setEmptyVisible(true);
                }
            }
        }
    }

    /**
     * Same rules as showDrugResult, applied to the dictionary list and adapter.
     */
    protected void showDictResult(List<BaseDictBean> list, boolean error) {
        if (null != list) {
            setEmptyVisible(false);
            dictList.clear();
            dictList.addAll(list);
            dictAdapter.notifyDataSetChanged();
            if (dictList.size() == 0) {
                if (error) {
                    setEmptyVisible(false);
                } else {
                    setEmptyVisible(true);
                }
            }
        }
    }

    protected void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            noContentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
        }
        // Cancels an in-flight search so its observer does not update views after destroy.
        disposeSearch();
    }

    private void disposeSearch() {
        // Skips a search that was never started or has already finished or been cancelled.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    /**
     * Ties EventBus registration to visibility, so a hidden page stops receiving 2088 searches. On
     * becoming visible, "02" and "03" pages load their full list with an empty key and a wait
     * dialog, while "01" pages wait for typed input.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBusUtil.register(this);
            if (null != selectedDict) {
                if ("02".equals(searchType) || "03".equals(searchType)) {
                    search("", true);
                }
            } else {//参数尚未就绪时延迟再试
                // selectedDict is set only in init, which runs from initData, so a visibility
                // callback that comes earlier sees null. This re-check runs once after 300 ms and
                // gives up if the category is still missing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != selectedDict) {
                            if ("02".equals(searchType) || "03".equals(searchType)) {
                                search("", true);
                            }
                        }
                    }
                }, 300);
            }
        } else {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the search and the view updates it triggers run there; the
     * payload is the trimmed text posted by AllergySearchActivity, and other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecive(MsgEvent msg) {
        if (msg == null) return;
        switch (msg.getMsgType()) {
            case 2088:
                search((String) msg.getMsgBean(), false);
                break;
        }
    }

    /**
     * Turns a row tap into a type 2089 event and then finishes the host activity, which closes the
     * search screen.
     */
    private static class ItemClickHandler implements DrugAllergyClickListener {

        private WeakReference<AllergySearchFragment> fragmentRef;
        private AllergySearchFragment fragment;

        public ItemClickHandler(AllergySearchFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onItemClick(int position) {
            // The bean starts with the page's category. A non-empty drug list adds the tapped
            // drug; a non-empty dictionary list replaces the category with the tapped entry. For
            // example, on a "02" page, tapping row 1 sends dictList.get(1). position must index
            // whichever list the shown adapter displays.
            MsgEvent<AllergyMsgBean> msg = new MsgEvent<>(2089);
            AllergyMsgBean bean = new AllergyMsgBean();
            bean.setBaseDictBean(fragment.selectedDict);
            if (null != fragment.drugAllergyList && fragment.drugAllergyList.size() != 0) {
                bean.setDrugAllergyBean(fragment.drugAllergyList.get(position));
            }
            if (null != fragment.dictList && fragment.dictList.size() != 0) {
                bean.setBaseDictBean(fragment.dictList.get(position));
            }
            msg.setMsgBean(bean);
            EventBusUtil.post(msg);
            fragment.getActivity().finish();
        }

    }
}
