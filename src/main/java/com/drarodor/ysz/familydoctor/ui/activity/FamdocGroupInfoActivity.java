/*
 * Shows the signed-in doctor's team: its image and its profile text. initListener caps the image
 * width and then requests the group info for the stored herenId. GroupInfoCallback holds the
 * activity weakly, parses the reply's "data" object into the shared groupInfo field, then calls
 * showGroupInfo; when the reply is missing data or fails, it calls showMessage instead.
 * showContent and showMessage switch between the content view and the empty-state view.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.GetGroupInfoArgs;
import com.drarodor.ysz.familydoctor.bean.GroupInfoBean;

import java.lang.ref.WeakReference;

import okhttp3.Call;

@Route("familydoctor://FamdocGroupInfoActivity")
public class FamdocGroupInfoActivity extends BaseActivity {
    private TextView contentText;
    private TextView noticeText;
    private ImageView headImage;
    private GroupInfoBean groupInfo;
    private View contentLayout;
    private View noContentLayout;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_famdoc_group_info);
        setStatusBarEnabled(true);
        setTitleBarText("我的团队");
    }

    @Override
    protected void initListener() {
        // The width is the screen width less 20dp. On a 1080px-wide screen at density 3, that is
        // 1080 − 60 = 1020px.
        int width = ScreenUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 20);
        headImage.setMaxWidth(width);
        // The request starts here, after initView has found the views the callback will fill.
        loadGroupInfo();
    }

    @Override
    protected void initView() {
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        contentLayout = findViewById(AppResource.IdRes.content_layout);
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        contentText = (TextView) findViewById(AppResource.IdRes.content_text);
        headImage = (ImageView) findViewById(AppResource.IdRes.head_image);
    }

    @Override
    protected void initData() {
    }

    /**
     * showMessage and showContent are each other's inverse: one hides the content layout and shows
     * the message view, the other does the reverse.
     */
    void showMessage(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    void showContent() {
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void loadGroupInfo() {
        GetGroupInfoArgs groupInfoArgs = new GetGroupInfoArgs();
        groupInfoArgs.setHerenId(PrefsHelper.getString("herenId"));
        GroupInfoCallback groupInfoCallback = new GroupInfoCallback(this);
        SignApi.getInstance().getGroupInfo(groupInfoArgs, groupInfoCallback);
    }

    /**
     * teamItem is used as the image URL and teamProfile as the text. The 0 passed as placeholder
     * is handed straight to ImageLoader.
     */
    private void showGroupInfo() {
        if (groupInfo != null) {
            showContent();
            String iconUrl = groupInfo.getTeamItem();
            String description = groupInfo.getTeamProfile();
            ImageLoader.loadImageWithPlaceholder(this, iconUrl, headImage, 0);
            contentText.setText(description);

        }
    }

    /**
     * The callback holds the activity weakly and returns early once it has been collected. Both
     * paths call hideWaitDialog before updating the views.
     */
    static class GroupInfoCallback implements ResultListener {
        private WeakReference<FamdocGroupInfoActivity> activityRef;

        public GroupInfoCallback(FamdocGroupInfoActivity activity) {
            this.activityRef = new WeakReference<FamdocGroupInfoActivity>(activity);
        }

        @Override
        public void onSuccess(JSONObject data, int statusCode) {
            FamdocGroupInfoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.hideWaitDialog();
            if (JsonUtils2.isSuccess(data)) {
                //请求成功
                JSONObject groupInfo = JsonUtils2.getJSONObject("data", data);
                if (groupInfo != null) {
                    String groupStr = groupInfo.toJSONString();
                    // groupInfo must be set before showGroupInfo runs, since that method returns
                    // early on null.
                    activity.groupInfo = JsonUtils2.parseObject(groupStr, GroupInfoBean.class);
                    activity.showGroupInfo();
                } else {
                    activity.showMessage("未查询到团队信息");
                }
            } else {
                //请求失败
                String message = JsonUtils2.getString("messageOut", data);
                activity.showMessage(message);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            FamdocGroupInfoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.hideWaitDialog();
            activity.showMessage("请求失败");
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the image memory cache for this context is cleared after it.
        super.onDestroy();
        // 清除图片
        ImageLoader.clearMemoryCache(this);
    }


}
