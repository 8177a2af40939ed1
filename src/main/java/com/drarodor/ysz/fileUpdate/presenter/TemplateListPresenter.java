/*
 * Loads templates for the current department into a list shown in a dialog, and reports the chosen
 * template to the rest of the app. loadTemplates asks FileUpdateRepository with the department
 * code from CommonBusiConstant and copies the result into the templates list shared with the
 * adapter. Selecting a template posts a MsgEvent of type 69 carrying it and dismisses the dialog;
 * release disposes any request in flight.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;


import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.fileUpdate.adapter.TemplateAdapter;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.fileUpdate.models.GetTemplateListArgs;
import com.drarodor.ysz.fileUpdate.ui.view.DialogView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TemplateListPresenter implements TemplateListContract {
    private Context context;
    private DialogView view;
    private TemplateAdapter adapter;
    /**
     * Same instance handed to the adapter, so its contents are replaced in place.
     */
    private List<TemplateBean> templates;

    public TemplateListPresenter(Context context, DialogView view) {
        this.context = context;
        this.view = view;
        templates = new ArrayList();
        adapter = new TemplateAdapter(templates, this);
    }

    /**
     * Null beans show the failure message. Otherwise content is marked loaded before the list is
     * replaced, so for an empty result the empty message comes after, on top of the content state.
     */
    private void showTemplates(List<TemplateBean> beans) {
        if (beans == null || adapter == null) {
            view.onMessage("请求失败");
            return;
        }

        view.onContentLoaded();

        templates.clear();
        templates.addAll(beans);
        adapter.notifyDataSetChanged();
        if (beans.size() == 0)
            view.onMessage("暂无关联病历文书");
    }

    @Override
    public void loadTemplates() {
        view.onLoading();

        GetTemplateListArgs param = new GetTemplateListArgs();
        // Department code is read from the singleton at each call, so a changed department applies
        // on the next load.
        param.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());

        subscription = FileUpdateRepository.getInstance().getTemplateList(param);
        // Stores the disposable when the subscription starts so release can cancel it.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<TemplateBean>>() {
            @Override
            public void onNext(List<TemplateBean> beans) {
                super.onNext(beans);
                if (view != null) {
                    view.onComplete();
                    view.finishRefresh();
                    if (beans != null) {
                        showTemplates(beans);
                    } else {
                        view.onMessage("请求失败");
                    }
                }

            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (view == null) return;

                String msg = (ex != null && !TextUtils.isEmpty(ex.getMessage())) ? ex.getMessage() : "请求失败";
                view.onMessage(msg);
                view.onComplete();
                view.finishRefresh();
            }
        });
    }

    @Override
    public void selectTemplate(TemplateBean template) {
        // The event is posted before dismissing; a null template dismisses without posting.
        postSelectEvent(template);
        view.dismiss();
    }

    @Override
    public void setupList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    private void postSelectEvent(TemplateBean template) {
        if (template != null) {
            MsgEvent selectEvent = new MsgEvent();
            selectEvent.setMsgType(69);
            selectEvent.setMsgBean(template);
            EventBus.getDefault().post(selectEvent);
        }
    }

    /**
     * Set in loadTemplates and cleared in release.
     */
    private Observable subscription;
    private Disposable disposable;

    @Override
    public void release() {
        // The disposable is disposed only while subscription is set; both are null after release.
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
    }
}
