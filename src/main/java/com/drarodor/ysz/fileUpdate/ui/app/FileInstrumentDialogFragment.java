/*
 * Supplies FilePickDialogFragment with this dialog's layout, title and presenter. createPresenter
 * builds an UpdateFileListPresenter, lets it set up the given RecyclerView, and returns it as the
 * Releasable. initData then asks the same presenter to load the files.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFileListContract;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFileListPresenter;

/**
 * 选择关联的病历文书（HRD103011 searchType "2"）：点一行选中（事件 70）并关闭，点“查看”打开该病历。
 * 就诊信息来自 UserInfoHolder。
 */
@Route("fileUpdate://FileInstrumentDialogFragment")
public class FileInstrumentDialogFragment extends FilePickDialogFragment {

    private UpdateFileListContract presenter;

    @Override
    public int getLayoutId() {
        return FileUpdateResources.Layout2.fragment_file_instrument;
    }

    @Override
    protected String getHeaderTitle() {
        return "关联病历文书";
    }

    @Override
    protected Releasable createPresenter(RecyclerView list) {
        presenter = new UpdateFileListPresenter(getActivity(), this);
        presenter.setupList(list);
        return presenter;
    }

    @Override
    public void initData() {
        // Relies on createPresenter having run first, since presenter is assigned only there.
        presenter.loadFiles();
    }
}
