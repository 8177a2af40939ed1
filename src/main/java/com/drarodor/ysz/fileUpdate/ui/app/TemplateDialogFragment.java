/*
 * Template picker built on FilePickDialogFragment: it gives the layout and title, creates
 * TemplateListPresenter with the list the base class passes in, and starts loading in initData.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.TemplateListContract;
import com.drarodor.ysz.fileUpdate.presenter.TemplateListPresenter;

/**
 * 选择病历模板（HRD103014，按当前科室）：点一行选中（事件 69）并关闭。
 */
@Route("fileUpdate://TemplateDialogFragment")
public class TemplateDialogFragment extends FilePickDialogFragment {

    private TemplateListContract presenter;

    @Override
    public int getLayoutId() {
        return FileUpdateResources.Layout2.fragment_file_teplate;
    }

    @Override
    protected String getHeaderTitle() {
        return "选择病历模板";
    }

    @Override
    protected Releasable createPresenter(RecyclerView list) {
        // The presenter is kept in this field as well as returned because initData uses it, so
        // initData needs createPresenter to have run first.
        presenter = new TemplateListPresenter(getActivity(), this);
        presenter.setupList(list);
        return presenter;
    }

    @Override
    public void initData() {
        presenter.loadTemplates();
    }
}
