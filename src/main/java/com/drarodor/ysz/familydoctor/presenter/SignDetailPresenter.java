/*
 * Loads one signed patient's detail record, keyed by the "signId" extra of the launch intent, and
 * fills the TagEditView with its fields, a combo name followed by a status badge image, and the
 * patient's labels. An edit mode, switched by the edit/save caption, fetches the full label list,
 * preselects those whose names match the detail's labels, and lets the user toggle them. Saving
 * adds the selected numeric label codes into one value, checks it against the healthy-population
 * rule, sends it and then reloads the detail. Network results arrive through static callback
 * classes that hold the presenter weakly and do nothing once it has been collected. The labels
 * list object is shared: the display methods clear and refill it, and the adapters, the tag click
 * listener and saveLabels all read that same list.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.adapter.DetailLabelAdapter;
import com.drarodor.ysz.familydoctor.adapter.SelectLabelAdapter;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.DetailLabelBean;
import com.drarodor.ysz.familydoctor.bean.GetLabelArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignedDetailsArgs;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.drarodor.ysz.familydoctor.bean.ModifyLabelArgs;
import com.drarodor.ysz.familydoctor.bean.SignDetailBean;
import com.drarodor.ysz.familydoctor.ui.contract.TagEditView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 模块名称：签约详情
 */
public class SignDetailPresenter implements SignDetailBaseView {

    /**
     * Used for toasts, dialogs, layout inflation, resources and routing.
     */
    private Context context;
    /**
     * Set through setTagLayout; initTagLayout dereferences it, so setTagLayout must be called
     * first.
     */
    private TagFlowLayout tagLayout;
    private TagEditView view;
    /**
     * Labels currently shown in the tag layout. showDetailLabels and showLabels replace its
     * contents in place, so adapters built on it keep pointing at the current set.
     */
    private ArrayList<LabelBean> labels;
    /**
     * Collects the selected labels while saveLabels adds up their codes.
     */
    private ArrayList<LabelBean> selectedLabels;

    /**
     * Detail from the last successful response. It is null until then, and saveLabels and
     * openVisitQuestionList read it.
     */
    private SignDetailBean signDetail;
    /**
     * Labels from the last detail response. LabelQueryCallback uses them to preselect tags by
     * name; null before any detail has loaded.
     */
    private ArrayList<DetailLabelBean> detailLabels;
    private String patName;
    private String signId;

    private String comboName;

    public SignDetailPresenter(TagEditView v, Context context) {
        this.context = context;
        this.view = v;
        labels = new ArrayList<>();
        selectedLabels = new ArrayList<>();
    }

    /**
     * Reads signId from the intent again on each call and shows loading. The request carries the
     * stored "herenId", and SignDetailCallback handles the result. cancelEdit and a successful
     * save both call this.
     */
    public void loadSignDetail() {
        Intent intent = view.getLaunchIntent();
        signId = intent.getStringExtra("signId");

        view.onLoading();

        GetSignedDetailsArgs args = new GetSignedDetailsArgs();
        args.setHerenId(PrefsHelper.getString("herenId"));
        args.setSignId(signId);

        SignDetailCallback callback = new SignDetailCallback(this);
        SignApi.getInstance().getSignedDetails(args, callback);
    }

    public void loadPatName() {
        patName = view.getLaunchIntent().getStringExtra("patName");
        view.setPageTitle(patName);
    }

    /**
     * Starts with a max-select count of 0; initTagLayout raises it to 100 when editing begins.
     */
    public void setTagLayout(TagFlowLayout tagLayout) {
        this.tagLayout = tagLayout;
        tagLayout.setMaxSelectCount(0);
    }

    /**
     * Allows up to 100 selections and fetches the full label list for editing.
     */
    public void initTagLayout(){
        tagLayout.setMaxSelectCount(100);
        loadLabels();
    }

    /**
     * The button caption drives the mode: "编辑" starts editing and "保存" saves. These literals must
     * match the ones set here and in exitEditMode.
     */
    public void onEditSaveClick() {
        if ("编辑".equals(view.getEditCaption())) {
            // Changing the caption first makes the next click take the save branch.
            view.setEditCaption("保存");
            view.setBackIconVisible(false);
            view.setCancelText("取消");
            initTagLayout(); //初始化Tag
            view.setEditImageVisible(false);
        } else if ("保存".equals(view.getEditCaption())) {
            // saveLabels may return early (nothing selected, or a conflict); the caption then
            // stays "保存" and the user stays in edit mode.
            saveLabels();
        }
    }

    /**
     * Leaves edit mode without saving and reloads the detail, so the tags go back to the server's
     * labels through showDetailLabels.
     */
    public void cancelEdit() {
        exitEditMode();
        loadSignDetail();
    }

    /**
     * Passes the loaded detail to the visit question list; the extra is null if no detail has
     * loaded.
     */
    public void openVisitQuestionList() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("signDetailBean", signDetail);
        RouterHelper.startWithBundleSlideIn("familydoctor://VisitQuestionListActivity", context, bundle);
    }

    @Override
    public void release() {

    }

    /**
     * Resetting the caption to "编辑" sends the next onEditSaveClick back to the edit branch.
     */
    private void exitEditMode(){
        view.setEditCaption("编辑");
        view.setEditImageVisible(true);
        view.setBackIconVisible(true);
        view.setCancelText("");
    }


    /**
     * Checks in order: at least one label selected, then the summed code value free of conflict.
     * Only then does it leave edit mode and send the value, so a rejected selection stays
     * editable.
     */
    private void saveLabels() {
        //判断是否选择了标签
        if(!hasSelectedLabel()){
            Toast.makeText(context, "请选择患者标签", Toast.LENGTH_SHORT).show();
            return;
        }


        ModifyLabelArgs args = new ModifyLabelArgs();
        args.setHerenId(PrefsHelper.getString("herenId"));
        args.setSignId(signDetail.getSignId());

        // The saved label value is the sum of the selected codes; for example, codes "2" and "8"
        // give 10.
        int result = 0;
        for (LabelBean bean: labels) {
            if(bean.isSelected()){
                selectedLabels.add(bean);
                String labelCode = bean.getLabelCode();
                // A code that does not parse as an int adds nothing to the sum.
                try{
                    result = result + Integer.parseInt(labelCode);
                }catch (Exception e){

                }
            }
        }

        if(!checkLabelConflict(result)){
            return;
        }

        // Sent as a decimal string, e.g. 10 becomes "10".
        args.setLabel(result+"");

        // Edit mode is left as soon as the request is sent, and ModifyLabelCallback reports the
        // outcome.
        view.onLoading();
        exitEditMode();
        SignApi.getInstance().modifyLabel(args, new ModifyLabelCallback(this));
    }

    /**
     * Bit 256 marks the healthy-population label, which must stand alone. A sum of 256 passes, 264
     * (256 + 8) fails and shows a dialog, and 8 passes.
     */
    private boolean checkLabelConflict(int result){
        boolean valid = true;
        //健康人群标签
        boolean hasHealthyLabel = ((result&256) == 256);
        //包含健康人群标签时不能再包含其他标签
        if(hasHealthyLabel && result!=256){
            valid = false;
        }
        if(!valid){
            DialogHelper.showSimpleDialog(context, "存在与健康人群标签冲突标签，请确认！", null);

        }
        return valid;
    }


    /**
     * Returns true at the first selected label. An empty label list gives false.
     */
    private boolean hasSelectedLabel(){
        if(labels == null || labels.size()==0) return false;
        boolean select = false;
        for (LabelBean bean: labels) {
            if(bean.isSelected()){
                select = true;
                return select;
            }
        }
        return false;
    }

    /**
     * Holds the presenter through a WeakReference, so a pending request does not keep it alive;
     * every callback returns silently once it is gone.
     */
    static class  ModifyLabelCallback implements ResultListener{

        private WeakReference<SignDetailPresenter> presenterRef;

        public ModifyLabelCallback(SignDetailPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            SignDetailPresenter presenter = presenterRef.get();
            if(presenter == null) return;
            // On success the reloaded detail hides the loading state through SignDetailCallback;
            // on failure it is hidden here directly.
            if(JsonUtils2.isSuccess(response)){
                presenter.loadSignDetail();
                Toast.makeText(presenter.context, "修改成功", Toast.LENGTH_SHORT).show();
            }else{
                presenter.hideLoading();
                Toast.makeText(presenter.context, "修改失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            SignDetailPresenter presenter = presenterRef.get();
            if(presenter == null) return;
            presenter.hideLoading();
            Toast.makeText(presenter.context, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the text to the name and then appends the status text as a span drawn as a bitmap badge
     * of that status.
     */
    public void appendStatusSpan(String name, String status){
        view.setComboNameText(name);
        CenteredImageSpan imageSpan = new CenteredImageSpan(context, createStatusBitmap(status));
        SpannableString spannableString = new SpannableString(status);
        // The image span covers the whole status string, so its characters show as the badge
        // image.
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.getComboNameView().append(spannableString);
    }

    private void hideLoading() {
        view.onComplete();
    }

    /**
     * A null detail only shows the not-found message. Otherwise the exception layout is hidden
     * first and filled again only if there is HBD data, which wins, or DM data.
     */
    private void showSignDetail(SignDetailBean detail) {
        if(detail != null) {
            view.hideExceptionLayout();
            signDetail = detail;

            // 详情内容
            view.setAddressText(detail.getAddress()); //地址
            view.setMasterNameText(detail.getMasterName()); //签约人
            view.setSignTimeText(detail.getSignTimeFormat()); //时间
            view.setNameText(detail.getPatName()); //姓名
            view.setSexText(detail.getSex()); //性别
            view.setAgeText(detail.getAgeFormat()+"岁"); //年龄
            view.setIdCardText(detail.getIdCard());//身份证
            view.setBirthdayText(formatBirthday(detail.getIdCard()));
            view.setPhoneText(detail.getPhone()); //手机号码

            this.comboName = detail.getComboName();
            view.setComboNameText(comboName);
            appendStatusSpan(comboName, "已签约");

            // 底层显示
            if(!TextUtils.isEmpty(detail.getHbdData())){
                view.setExceptionTitle(context.getResources().getString(R.string.hbd_data));
                view.showExceptionText(detail.getHbdData());
            }else if(!TextUtils.isEmpty(detail.getDmData())){
                view.setExceptionTitle(context.getResources().getString(R.string.dm_data));
                view.showExceptionText(detail.getDmData());
            }
        }else{
            view.onMessage("未查询到该患者信息");
        }
    }

    /**
     * Takes characters 6–13 of the ID number, e.g. "19850312" becomes "1985-03-12"; an old
     * 15-character number holds yyMMdd at characters 6–11. A value shorter than 14 characters
     * gives an empty string.
     */
    private String formatBirthday(String idCard) {
        if(TextUtils.isEmpty(idCard) || idCard.length() < 14) return "";
        String temp = idCard.length() == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
        StringBuffer date = new StringBuffer(temp);
        // After the first insert the value reads yyyy-MMdd, so the second dash goes at index 7:
        // "1985-0312" becomes "1985-03-12".
        date.insert(4, "-");
        date.insert(7, "-");
        return date.toString();
    }

    /**
     * Renders the status layout off-screen into a bitmap: inflate, restyle for "已拒绝", measure
     * unconstrained, lay out at the measured size, then read the drawing cache. The view must be
     * measured and laid out first, or it has no size to draw.
     */
    private Bitmap createStatusBitmap(String status){
        View statusView = LayoutInflater.from(context).inflate(R.layout.sign_status_layout, null);
        TextView statusText = (TextView) statusView.findViewById(R.id.status_text);
        //<!-- 已拒绝的 设置拒绝背景    设置颜色-->
        if("已拒绝".equals(status)){
            statusText.setTextColor(context.getResources().getColor(R.color.fam_doc_refuse_bg));
            statusText.setBackgroundResource(R.drawable.refuse_status_bg);
        }
        statusText.setText(status);
        statusView.setDrawingCacheEnabled(true);
        statusView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        statusView.layout(0, 0, statusView.getMeasuredWidth(), statusView.getMeasuredHeight());

        statusView.buildDrawingCache();
        return statusView.getDrawingCache();
    }

    /**
     * Wraps each detail label as a LabelBean in the shared list and shows it with the read-only
     * DetailLabelAdapter. An empty result returns without setting an adapter.
     */
    private void showDetailLabels(ArrayList<DetailLabelBean> labels){
        if(labels != null){
            this.labels.clear();
            for (DetailLabelBean bean: labels) {
                this.labels.add(new LabelBean(bean));
            }
            if(this.labels == null || this.labels.size() == 0) return;
            DetailLabelAdapter adapter = new DetailLabelAdapter(this.labels, context);
            view.setTagAdapter(adapter);
        }
    }


    /**
     * Copies the given labels into the shared list. In select mode it installs SelectLabelAdapter
     * plus a click listener that flips a label's selected flag; otherwise it installs the
     * read-only DetailLabelAdapter.
     */
    private void showLabels(ArrayList<LabelBean> labels, boolean selectMode){
        if(labels != null){
            this.labels.clear();
            this.labels.addAll(labels);

            if(this.labels == null) return;

            TagAdapter<LabelBean> adapter;
            if(selectMode){
                adapter = new SelectLabelAdapter(this.labels, context);
                final TagAdapter<LabelBean> finalAdapter = adapter;
                view.getTagFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The position matches the shared list because the adapter was built on
                        // that same list.
                        LabelBean bean = SignDetailPresenter.this.labels.get(position);
                        bean.setSelected(!bean.isSelected());
                        finalAdapter.notifyDataChanged();
                        return false;
                    }
                });

            }else{
                adapter = new DetailLabelAdapter(this.labels, context);
            }
            view.setTagAdapter(adapter);
        }
    }

    /**
     * Fetches every label the user can pick, using the stored "herenId"; LabelQueryCallback
     * handles the result.
     */
    public void loadLabels(){
        GetLabelArgs args = new GetLabelArgs();
        args.setHerenId(PrefsHelper.getString("herenId"));
        LabelQueryCallback callback = new LabelQueryCallback(this);
        SignApi.getInstance().getLabel(args, callback, true);
    }

    /**
     * Uses detailLabels from an earlier successful detail response to preselect tags; without it
     * nothing is preselected.
     */
    private static class LabelQueryCallback implements ResultListener{

        private WeakReference<SignDetailBaseView> presenterRef;

        public LabelQueryCallback(SignDetailBaseView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            // The cast holds because only a SignDetailPresenter is passed to this callback in this
            // class.
            SignDetailPresenter presenter = (SignDetailPresenter) this.presenterRef.get();
            if(presenter == null) return;

            if(JsonUtils2.isSuccess(response)){
                JSONObject data = JsonUtils2.getJSONObject("data", response);
                if(data != null){

                    JSONArray labels = JsonUtils2.getJSONArray("labelList", data);
                    if(labels != null){
                        ArrayList<LabelBean> beans = JsonUtils2.parseList(labels.toJSONString(), LabelBean.class);
                        if(beans != null){
                            //将已选择的标签赋值为 ： selected - true
                            for (DetailLabelBean detail: presenter.detailLabels == null
                                    ? new ArrayList<DetailLabelBean>() : presenter.detailLabels) {
                                for (LabelBean bean : beans) {
                                    if (!TextUtils.isEmpty(bean.getLabelName())
                                            && bean.getLabelName().equals(detail.getDescn())) {
                                        bean.setSelected(true);
                                        break;
                                    }
                                }
                            }

                            presenter.showLabels(beans , true);
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            SignDetailPresenter presenter = (SignDetailPresenter) this.presenterRef.get();
            if(presenter == null) return;
            Toast.makeText(presenter.context, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Hides loading for every response before handling it. A failed response, missing data or
     * missing signObj each ends in a message.
     */
    static class SignDetailCallback implements ResultListener{

        private WeakReference<SignDetailBaseView> presenterRef;

        public SignDetailCallback(SignDetailBaseView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            SignDetailPresenter presenter = (SignDetailPresenter) this.presenterRef.get();
            if(presenter == null) return;
            presenter.hideLoading();
            if(JsonUtils2.isSuccess(response)){
                JSONObject data = JsonUtils2.getJSONObject("data", response);
                if(data != null){
                    JSONObject signObj = JsonUtils2.getJSONObject("signObj", data);
                    // Without signObj the patient was not found; showSignDetail shows the message
                    // for a null detail.
                    if(signObj == null){
                        presenter.showSignDetail(null);
                        return;
                    }
                    SignDetailBean signDetailBean = JsonUtils2.parseObject(signObj.toJSONString(), SignDetailBean.class);
                    // The detail is shown first; the label list is then stored for later
                    // preselection and shown as read-only tags.
                    presenter.showSignDetail(signDetailBean);

                    JSONArray labels = JsonUtils2.getJSONArray("labelList", data);
                    // A missing labelList is parsed as an empty JSON array.
                    presenter.detailLabels = JsonUtils2.parseList(labels == null ? "[]" : labels.toJSONString(), DetailLabelBean.class);

                    presenter.showDetailLabels(presenter.detailLabels);
                }else{
                    presenter.view.onMessage("未查询到该患者信息");
                }
            }else{
                presenter.view.onMessage("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            SignDetailPresenter presenter = (SignDetailPresenter) this.presenterRef.get();
            if(presenter == null) return;
            presenter.hideLoading();
            presenter.view.onMessage("请求失败");
        }
    }

}
