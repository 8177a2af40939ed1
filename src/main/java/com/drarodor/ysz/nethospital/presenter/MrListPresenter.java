/*
 * Shows the patient's history of medical records. load() builds the query from the current
 * RegistBean, requests the list through RegistApiClient and fills the mrItems list that
 * MrHistoryAdapter shares. The adapter and its click listener are created in the constructor, so
 * setupList only attaches them to a RecyclerView. Tapping an item opens the record's detail as a
 * dialog fragment. release() disposes the request captured in doOnSubscribe.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.nethospital.adapter.MrHistoryAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.contract.MedicalRecordDetailView;
import com.drarodor.ysz.nethospital.models.GetMRListArgs;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.ui.app.ClinicMrDetailsFragment;
import com.drarodor.ysz.nethospital.ui.contract.FragmentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MrListPresenter implements MedicalRecordDetailView {
    private Context context;
    protected FragmentView view;
    private Observable  subscription;
    /**
     * Captured on subscribe so release() can cancel the latest request. Each load overwrites it.
     */
    private Disposable disposable;
    protected MrHistoryAdapter adapter;
    protected List<MRItemBean> mrItems;

    public MrListPresenter(FragmentView view,Context context){
        this.context = context;
        this.view = view;
        mrItems = new ArrayList<>();
        adapter = new MrHistoryAdapter(context,mrItems);
        // Clicks reach openRecord through MrListWeakListener, which holds the presenter as a
        // MedicalRecordDetailView.
        adapter.setListener(new MrListWeakListener(this));

        initListeners();
    }

    private void initListeners() {

    }

    @Override
    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }

    @Override
    public void setupList(RecyclerView history) {
        history.setLayoutManager(new LinearLayoutManager(context));
        history.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        load();
    }

    @Override
    public void load() {
        GetMRListArgs args = new GetMRListArgs();
        RegistBean registBean = RegistBeanManager.getInstance().getRegistBean();
        // Without a RegistBean the request goes out with no fields set. With one, phone, id code,
        // name and patient id come from the registration, the other filters are empty, and the
        // visit type is "1".
        if(registBean != null){
            args.setCellPhoneNumber(registBean.getPhone());
            args.setEncounterNo("");
            args.setEndTime("");
            args.setHosVisitNo("");
            args.setIdNo(registBean.getIdCode());
            args.setPatName(registBean.getPatName());
            args.setPatientId(registBean.getPatientId());
            args.setStartTime("");
            args.setVisitType("1");
        }


        // Both onNext and onError call onLoadFinished and onComplete, pairing this loading state
        // on either outcome.
        view.onLoading();
        subscription  = RegistApiClient.getInstance().getMrList(args);
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<MRItemBean>>(){
            @Override
            public void onNext(List<MRItemBean> mrItemBeans) {
                super.onNext(mrItemBeans);
                if(view != null){
                    view.onLoadFinished();
                    view.onComplete();
                    showMrItems(mrItemBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view == null){
                    return ;
                }
                view.onLoadFinished();
                view.onComplete();
                // Null or empty error text falls back to the generic failure message. A null
                // throwable shows no message.
                if(e != null){
                    view.onMessage(TextUtils.isEmpty(e.getMessage())?"加载失败":e.getMessage());
                }

            }
        });
    }


    @Override
    public void initTitle() {
        view.showTitle("历史病历");
    }


    @Override
    public void openRecord(MRItemBean bean) {
        // The item is passed as a serializable argument under "MrItemBean". The detail fragment is
        // shown as a dialog on the platform fragment manager, and a null item does nothing.
        if(bean != null){
            Bundle b = new Bundle();
            b.putSerializable("MrItemBean", bean);
            ClinicMrDetailsFragment mrDetailsFragment = (ClinicMrDetailsFragment) RouterHelper.getFragmentWithBundle("nethos://ClinicMrDetailsFragment", b, context);
            mrDetailsFragment.show(view.getPlatformFragmentManager(),"ClinicMrDetailsFragment");
        }
    }


    /**
     * A null result changes nothing. An empty result shows a message but keeps the old rows.
     * Otherwise the list is replaced in place, because the adapter holds the same instance.
     */
    protected void showMrItems(List<MRItemBean> mrItemBeans) {
        if(mrItemBeans != null ){
            if(mrItemBeans.size()==0){
                view.onMessage("暂无数据");
            }else{
                mrItems.clear();
                mrItems.addAll(mrItemBeans);
                adapter.notifyDataSetChanged();
            }

        }
    }



    /**
     * Forwards history item clicks to openRecord. It skips the call when no presenter was obtained
     * from the WeakReference at construction.
     */
    private static class MrListWeakListener implements MrHistoryAdapter.MrHistoryClickListener{

        private WeakReference<MedicalRecordDetailView> presenterRef;
        private MedicalRecordDetailView presenter;

        public MrListWeakListener(MedicalRecordDetailView presenter){
            presenterRef = new WeakReference<MedicalRecordDetailView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(MRItemBean item) {
            if(presenter != null){
                presenter.openRecord(item);
            }
        }
    }

}
