/*
 * Base for the picker dialogs: initView binds the shared views and sets the title, initListener
 * asks the subclass for its presenter and keeps it only as a Releasable, and onDestroy releases
 * it. The presenter reports back through the DialogView callbacks, which show or hide loading and
 * switch between the list and the empty notice.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.ui.view.DialogView;

/**
 * 选择弹窗（FileInstrumentDialogFragment、TemplateDialogFragment）共用的部分：标题、关闭、
 * 列表或无内容提示，关闭时释放 presenter。子类给出布局、标题、presenter 和加载。
 */
public abstract class FilePickDialogFragment extends BaseDialogFragment implements DialogView {

    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;
    private View closeImage;
    private View blankView;

    private Releasable releasable;

    /** 弹窗标题 */
    protected abstract String getHeaderTitle();

    /** 建 presenter 并交给它列表；返回它，关闭时释放 */
    protected abstract Releasable createPresenter(RecyclerView list);

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(FileUpdateResources.Id.swipe_target);
        emptyView = rootView.findViewById(FileUpdateResources.Id.no_content_layout);
        noticeText = (TextView) rootView.findViewById(FileUpdateResources.Id.notice_text);
        closeImage = rootView.findViewById(FileUpdateResources.Id.close_image);
        blankView = rootView.findViewById(FileUpdateResources.Id.blank_view);
        TextView title = (TextView) rootView.findViewById(FileUpdateResources.Id.pop_header_title);
        title.setText(getHeaderTitle());
    }

    @Override
    public void initListener() {
        // This needs recyclerView, so initView must have run before this. The Releasable returned
        // here is the only reference this class keeps to the presenter.
        releasable = createPresenter(recyclerView);
        // One listener serves both the close icon and the blank area, so a tap outside the content
        // also dismisses the dialog.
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
    public void onDestroy() {
        super.onDestroy();
        // releasable is still null if initListener never ran, and the check avoids a crash when
        // the dialog is destroyed that early.
        if (releasable != null) {
            releasable.release();
        }
    }

    @Override
    public void onLoading() {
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
        // A null or empty message keeps whatever notice text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }
}
