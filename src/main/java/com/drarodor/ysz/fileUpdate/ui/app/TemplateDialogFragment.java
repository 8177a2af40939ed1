package com.drarodor.ysz.fileUpdate.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.TemplateListContract;
import com.drarodor.ysz.fileUpdate.presenter.TemplateListPresenter;
import com.drarodor.ysz.fileUpdate.ui.view.DialogView;

/**
 * 选择病历模板（HRD103014，按当前科室）：点一行选中（事件 69）并关闭。
 */
@Route("fileUpdate://TemplateDialogFragment")
public class TemplateDialogFragment extends BaseDialogFragment implements DialogView {

    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;
    private View closeImage;
    private View blankView;

    private TemplateListContract presenter;

    @Override
    public int getLayoutId() {
        return FileUpdateResources.Layout2.fragment_file_teplate;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(FileUpdateResources.Id.swipe_target);
        emptyView = rootView.findViewById(FileUpdateResources.Id.no_content_layout);
        noticeText = (TextView) rootView.findViewById(FileUpdateResources.Id.notice_text);
        closeImage = rootView.findViewById(FileUpdateResources.Id.close_image);
        blankView = rootView.findViewById(FileUpdateResources.Id.blank_view);
        TextView title = (TextView) rootView.findViewById(FileUpdateResources.Id.pop_header_title);
        title.setText("选择病历模板");
    }

    @Override
    public void initListener() {
        presenter = new TemplateListPresenter(getActivity(), this);
        presenter.setupList(recyclerView);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeImage.setOnClickListener(close);
        blankView.setOnClickListener(close);
    }

    @Override
    public void initData() {
        presenter.loadTemplates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onRetry() {
        showLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onMessage(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }

    @Override
    public void onCancel() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }
}
