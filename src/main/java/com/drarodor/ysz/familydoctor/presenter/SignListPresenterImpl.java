/*
 * Loads a paged list of signed members for a fragment, 30 per page, with the sign status chosen
 * from the fragment's "index" argument (0 gives "20", 1 gives "60"). The request arguments are
 * built once in the constructor, and later calls change only the page number. First-page loads and
 * reloads reset it to 1, next-page loads increase it, and a failed request moves it back. A static
 * callback holding the presenter weakly appends results to the member list, clearing it on page 1,
 * refreshes the adapter, and turns load-more on or off depending on whether a full page came back.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.SignMemberAdapter;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.GetSignListArgs;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;
import com.drarodor.ysz.familydoctor.ui.activity.SignMemberListParentFragment;
import com.drarodor.ysz.familydoctor.ui.activity.SignedParentFragment;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 签约人群列表/已签约列表
 */
public class SignListPresenterImpl implements SignedListPresenter{

    private Context context;
    private ParentFragmentView view;
    private SignMemberAdapter adapter;
    /**
     * Backing list of the adapter, updated in place by appendList.
     */
    private ArrayList<SignMemberBean> signMembers;

    private GetSignListArgs listArgs;
    /**
     * Starts at 1; results for page 1 replace the list instead of extending it.
     */
    private int currentPage = 1;
    /**
     * Stays null when there is no arguments bundle or the index is neither 0 nor 1.
     */
    private String signStatus;


    public SignListPresenterImpl(ParentFragmentView v, Context context) {

        this.context = context;
        this.view = v;

        signMembers = new ArrayList<>();

        //params
        initArgs();

        // The adapter's flag is true only for the index-0 status "20" set in initArgs.
        if(signStatus=="20"){
            adapter = new SignMemberAdapter(signMembers, signStatus, true);
        }else{
            adapter = new SignMemberAdapter(signMembers, signStatus, false);
        }


    }

    /**
     * The page size 30 here must match the threshold in isFullPage. The id card filter is empty.
     */
    private void initArgs(){
        listArgs = new GetSignListArgs();
        listArgs.setCurrentPage(currentPage);
        listArgs.setPageSize(30);

        String herenId = PrefsHelper.getString("herenId");
        listArgs.setHerenId(herenId);

        listArgs.setIdCard("");

        // Reads the fragment arguments during construction, so they must be set before the
        // presenter is created.
        Bundle bundle = view.getArguments();
        if(bundle != null){
            int index = bundle.getInt("index");
            if(index == 0){
                signStatus = "20";
            }else if(index == 1){
                signStatus = "60";
            }

        }
        listArgs.setSignStatus(signStatus);
    }


    private void showLoading(){
        if(view!=null){
            view.onLoading();
        }
    }

    private void hideLoading(){
        if(view != null){
            view.onComplete();
        }
    }






    @Override
    public void release() {
    }

    public void requestList(){
        showLoading();

        SignListCallback callback = new SignListCallback(this);

        SignApi.getInstance().getSignList(listArgs, callback);

    }


    @Override
    public void loadFirstPage() {
        // Loads only when the list is empty, the parent fragment is selected and this view is
        // visible, so repeated visibility changes do not refetch a filled list.
        if (signMembers.size() == 0
                && isParentSelected()
                && isViewActive()) {
            currentPage = 1;
            setPage();
            requestList();
        }
    }

    private boolean isViewActive() {
        if (view != null) {
            return view.isVisibleToUser();
        }

        return false;
    }

    /**
     * Any other parent type, or no parent, counts as not selected.
     */
    private boolean isParentSelected() {
        Fragment parent = view.getParentFragment();
        if (parent instanceof SignMemberListParentFragment) {
            return ((SignMemberListParentFragment) parent).userVisible;
        } else if (parent instanceof SignedParentFragment) {
            return ((SignedParentFragment) parent).userVisible;
        }

        return false;
    }


    /**
     * Unlike loadFirstPage, this always requests page 1, which replaces the list.
     */
    @Override
    public void reload() {
        currentPage = 1;
        setPage();
        requestList();
    }

    @Override
    public void bindRecyclerView(RecyclerView mRecyclerView) {
        if (adapter != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void loadNextPage() {
        // Increases the page before the request; SignListCallback.onFailure steps it back.
        currentPage++;
        setPage();
        requestList();
    }

    private void setPage(){
        listArgs.setCurrentPage(currentPage);
    }

    /**
     * A full page (30 or more) or a null list calls enableLoadMore; a shorter page calls
     * disableLoadMore.
     */
    private void onListLoaded(List<SignMemberBean> list){
        if (isFullPage(list)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    private boolean isFullPage(List<SignMemberBean> list){
        // A null list counts as full. For example, 30 items gives true and 12 gives false.
        return (list == null) || (list!=null && list.size()>=30 ? true : false);
    }

    /**
     * A null list shows "请求失败". An empty page shows the no-data message only on page 1 and is
     * otherwise ignored. A non-empty page 1 first clears the old members.
     */
    private void appendList(ArrayList<SignMemberBean> items){

        if(view == null || adapter == null){
            return;
        }

        if(items != null){
            if(items == null || items.size()==0){
                if (currentPage == 1) {
                    view.onMessage("暂无已签约患者");
                }
                return;
            }else if(items!=null && items.size()>0){
                if(currentPage == 1){
                    signMembers.clear();
                }

                signMembers.addAll(items);

                adapter.notifyDataSetChanged();

                view.onContentLoaded();
            }
        }else{
            view.onMessage("请求失败");
        }

    }

    private static class SignListCallback implements ResultListener{


        private WeakReference<SignedListPresenter> presenterRef;

        public SignListCallback(SignedListPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            SignListPresenterImpl presenter = (SignListPresenterImpl) this.presenterRef.get();
            if(presenter == null) return;
            presenter.hideLoading();

            // onRequestDone is called for every response before it is handled, including error
            // responses.
            presenter.view.onRequestDone();

            if(JsonUtils2.isSuccess(response)){
                JSONObject data = JsonUtils2.getJSONObject("data", response);
                if(data != null){
                    JSONArray array = JsonUtils2.getJSONArray("list", data);
                    if(array != null){
                        ArrayList<SignMemberBean> signMembers = JsonUtils2.parseList(array.toJSONString(),SignMemberBean.class);
                        presenter.appendList(signMembers);
                        // Appends first, then decides load-more from the same parsed page.
                        presenter.onListLoaded(signMembers);
                    }else{
                        presenter.view.onMessage("请求失败");
                    }
                }else{
                    presenter.view.onMessage("请求失败");
                }
            }else{
                presenter.view.onMessage("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            SignListPresenterImpl presenter = (SignListPresenterImpl) this.presenterRef.get();
            if(presenter == null) return;
            // Undoes loadNextPage's increase so the next attempt asks for the same page; page 1 is
            // never lowered.
            if (presenter.currentPage > 1) {
                presenter.currentPage--;
            }
            presenter.view.onRequestDone();
            presenter.hideLoading();
            presenter.view.onMessage("请求失败");
        }
    }
}
