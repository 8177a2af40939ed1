package com.drarodor.ysz.fileUpdate.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFileListContract;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFileListPresenter;
import com.drarodor.ysz.fileUpdate.ui.view.DialogView;

/**
 * 选择关联的病历文书（HRD103011 searchType "2"）：点一行选中（事件 70）并关闭，点“查看”打开该病历。
 * 就诊信息来自 UserInfoHolder。
 */
@Route("fileUpdate://FileInstrumentDialogFragment")
public class FileInstrumentDialogFragment extends BaseDialogFragment implements DialogView {

    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;
    private View closeImage;
    private View blankView;

    private UpdateFileListContract presenter;

    @Override
    public int getLayoutId() {
        return FileUpdateResources.Layout2.fragment_file_instrument;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(FileUpdateResources.Id.swipe_target);
        emptyView = rootView.findViewById(FileUpdateResources.Id.no_content_layout);
        noticeText = (TextView) rootView.findViewById(FileUpdateResources.Id.notice_text);
        closeImage = rootView.findViewById(FileUpdateResources.Id.close_image);
        blankView = rootView.findViewById(FileUpdateResources.Id.blank_view);
        TextView title = (TextView) rootView.findViewById(FileUpdateResources.Id.pop_header_title);
        title.setText("关联病历文书");
    }

    @Override
    public void initListener() {
        presenter = new UpdateFileListPresenter(getActivity(), this);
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
        presenter.loadFiles();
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
