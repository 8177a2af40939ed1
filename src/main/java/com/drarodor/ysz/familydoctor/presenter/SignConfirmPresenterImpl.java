/*
 * Drives the screen where a doctor approves or rejects a sign request. loadDetail reads the
 * SignMemberBean from the launch intent and requests the sign details; SignDetailCallback shows
 * them, stores the record's existing labels and then calls loadLabels, whose callback pre-selects
 * matching labels and shows them as a selectable tag list. agree checks that a label is selected
 * and reject skips that check, then each confirms in a dialog and calls submitSign with status "0"
 * or "30". SignActionCallback then either opens the sign detail page and finishes, or redraws the
 * screen as rejected with the chosen labels read-only.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.drarodor.ysz.familydoctor.bean.CheckSignArgs;
import com.drarodor.ysz.familydoctor.bean.DetailLabelBean;
import com.drarodor.ysz.familydoctor.bean.GetLabelArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignedDetailsArgs;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.drarodor.ysz.familydoctor.bean.SignDetailBean;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;
import com.drarodor.ysz.familydoctor.ui.contract.TagSearchView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 签约确认页面Presenter
 */
public class SignConfirmPresenterImpl implements SignConfirmPresenter {
	
	private Context context;
	
	// 当前View
	private TagSearchView view;
	// 用户选择的所有标签
	private ArrayList<LabelBean> allLabels;
	// 当前选中的所有标签
	private ArrayList<LabelBean> selectedLabels;
	
	private SignMemberBean signMember;  // 该条签约记录
	private SignDetailBean signDetail;  // 患者详情信息
	/**
	 * Status code of the last submit, "0" for agree or "30" for reject; onSubmitSuccess reads it
	 * to decide what happens after a successful request.
	 */
	private String signAction;
	/**
	 * Labels already attached to this sign record; SignDetailCallback fills it before calling
	 * loadLabels so that markSelectedLabels can pre-select them.
	 */
	private ArrayList<DetailLabelBean> detailLabels;
	private String comboName; // 签约模式
	
	public SignConfirmPresenterImpl(TagSearchView view, Context context) {
		this.context = context;
		this.view = view;
		allLabels = new ArrayList<>();
		selectedLabels = new ArrayList<>();
	}
	
	@Override
	public void loadDetail() {
		signMember = (SignMemberBean) view.getLaunchIntent().getSerializableExtra("SignMemberBean");
		// Without the serialized SignMemberBean extra, no title is set, no loading state is shown
		// and no request is sent.
		if (signMember == null) {
			return;
		}
		showConfirmTitle();

		view.onLoading();
		
		GetSignedDetailsArgs args = new GetSignedDetailsArgs();
		args.setHerenId(PrefsHelper.getString("herenId"));
		args.setSignId("" + signMember.getSignId());
		
		ResultListener resultListener = new SignDetailCallback(this);
		SignApi.getInstance().getSignedDetails(args, resultListener);
	}
	
	
	private void showConfirmTitle() {
		// A signFlag of "1" marks a renewal; any other value, null included, gets the normal sign
		// title.
		if ("1".equals(signMember.getSignFlag())) {
			// 续签
			view.onMessage("续签确认");
		} else {
			// 签约
			view.onMessage("签约确认");
		}
	}
	
	public void loadLabels() {
		GetLabelArgs args = new GetLabelArgs();
		args.setHerenId(PrefsHelper.getString("herenId"));
		ResultListener resultListener = new LabelListCallback(this);
		SignApi.getInstance().getLabel(args, resultListener, true);
	}
	
	@Override
	public void agree() {
		// Agreeing needs at least one selected label; this also fails while labels have not loaded
		// yet, because allLabels is empty then.
		if (!hasSelectedLabel()) {
			Toast.makeText(context, "请选择患者标签", Toast.LENGTH_SHORT).show();
			return;
		}
		
		AlertDialog dialog = new AlertDialog.Builder(context)
			.setTitle("确认")
			.setMessage("同意此签约？")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			})
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Code "0" means agree; submitSign also sums and validates the label codes for
					// this case.
					submitSign("0");
					dialog.dismiss();
				}
			})
			.create();
		dialog.show();
	}
	
	@Override
	public void reject() {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle("确认")
				.setMessage("拒绝此签约？")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Code "30" means reject, which is sent with an empty label.
						submitSign("30");
						dialog.dismiss();
					}
				})
				.create();
		dialog.show();
	}
	
	private void submitSign(String action) {
		this.signAction = action;
		CheckSignArgs args = new CheckSignArgs();
		args.setHerenId(PrefsHelper.getString("herenId"));
		args.setDocName(PrefsHelper.getString("name"));
		args.setSignId("" + signMember.getSignId());
		// Only an agree carries labels. Each selected label's code is parsed and added to
		// labelCode, and a code that fails to parse adds nothing.
		if ("0".equals(action)) {
			// 签约
			// 计算标签
			int labelCode = 0;
			for (LabelBean bean : allLabels) {
				if (bean.isSelected()) {
					selectedLabels.add(bean);
					String codeString = bean.getLabelCode();
					try {
						labelCode += Integer.parseInt(codeString);
					} catch (Exception e) {
					}
				}
			}
			// 校验标签冲突
			if (!isLabelValid(labelCode)) {
				return;
			}
			args.setLabel(labelCode + "");
		} else {
			// 拒绝
			args.setLabel("");
		}
		args.setSignStatus(action);
		ResultListener resultListener = new SignActionCallback(this);
		// The loading state starts only after validation has passed.
		view.onLoading();
		SignApi.getInstance().checkSign(args, resultListener);
	}
	
	/**
	 * 校验是否存在与健康人群标签(0x100)冲突的标签
	 */
	private boolean isLabelValid(int labelCode) {
		boolean valid = true;
		// The check passes when the 0x100 bit is clear, or when the sum is exactly 0x100. Example:
		// selected codes 256 and 4 sum to 260; the bit is set and 260 != 256, so the dialog is
		// shown and false is returned.
		boolean isImportant = (labelCode & 0x100) == 0x100;
		if (isImportant && labelCode != 0x100) {
			valid = false;
			DialogHelper.showSimpleDialog(context,
					"存在与健康人群标签冲突标签，请确认！", null);
		}
		return valid;
	}
	
	/**
	 * 设置标签选择组件
	 */
	@Override
	public void setupTagLayout(TagFlowLayout tagLayout) {
		// Lets up to 100 tags be selected at once.
		tagLayout.setMaxSelectCount(100);
	}
	
	private boolean hasSelectedLabel() {
		if (allLabels == null || allLabels.size() == 0) {
			return false;
		}
		boolean hasSelected = false;
		
		for (LabelBean bean : allLabels) {
			if (bean.isSelected()) {
				hasSelected = true;
				break;
			}
		}
		return hasSelected;
	}
	
	/**
	 * 显示状态文字
	 */
	public void showStatusText(String title, String statusText) {
		view.setComboNameText(title);
		// The status text is drawn into a bitmap and set as an image span over its own characters,
		// then appended after the combo name that setComboNameText just wrote.
		CenteredImageSpan span = new CenteredImageSpan(context, createStatusBitmap(statusText));
		SpannableString spannableString = new SpannableString(statusText);
		spannableString.setSpan(span, 0, spannableString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.getComboNameView().append(spannableString);
	}
	
	private void hideLoading() {
		view.onComplete();
	}
	
	// 网络请求回调
	static class SignDetailCallback implements ResultListener {
		/**
		 * Each callback holds its presenter weakly and returns early once it has been collected.
		 * It casts to the implementation to reach its private members.
		 */
		private WeakReference<SignConfirmPresenter> presenterRef;
		
		public SignDetailCallback(SignConfirmPresenter presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}
		
		@Override
		public void onSuccess(JSONObject result, int codeStatus) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl) presenterRef.get();
			if (presenter == null) {
				return;
			}
			// Loading is hidden before the result is checked, so every outcome, success or
			// failure, clears the loading state.
			presenter.hideLoading();
			if (!JsonUtils2.isSuccess(result)) {
				presenter.view.onMessage("请求失败");
				return;
			}
			JSONObject data = JsonUtils2.getJSONObject("data", result);
			// Details are shown only when data contains a signObj; otherwise the not-found message
			// appears.
			if (data != null && JsonUtils2.getJSONObject("signObj", data) != null) {
				String signObjJsonString = JsonUtils2.getJSONObject("signObj", data).toJSONString();
				SignDetailBean detailBean = JsonUtils2.parseObject(signObjJsonString, SignDetailBean.class);
				// 显示view
				presenter.showDetail(detailBean);
				// label
				JSONArray detailLabelsArray = JsonUtils2.getJSONArray("labelList", data);
				// A missing labelList is parsed as "[]", so detailLabels is set from an empty
				// array instead of being left as it was.
				String detailLabelsJson = detailLabelsArray == null ? "[]" : detailLabelsArray.toJSONString();
				presenter.detailLabels = JsonUtils2.parseList(detailLabelsJson, DetailLabelBean.class);
				// Labels are requested only after detailLabels is assigned, because their callback
				// pre-selects from it.
				presenter.loadLabels();
			} else {
				presenter.view.onMessage("未查询到该患者信息");
			}
		}
		
		@Override
		public void onFailure(Call call, Exception e) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl) presenterRef.get();
			if (presenter == null) {
				return;
			}
			presenter.hideLoading();
			presenter.view.onMessage("请求失败");
		}
	}
	
	private void showDetail(SignDetailBean bean) {
		if (bean != null) {
			view.onContentLoaded();
			signDetail = bean;
			// 地址
			view.setAddressText(bean.getAddress());
			// 签约医生
			view.setMasterNameText(bean.getMasterName());
			// 签约时间
			view.setSignTimeText(bean.getCreateTime());
			// 姓名
			view.setNameText(bean.getPatName());
			// 性别
			view.setSexText(bean.getSex());
			// 年龄
			view.setAgeText(bean.getAgeFormat() + "岁");
			// 身份证号
			view.setIdCardText(bean.getIdCard());
			// 生日
			view.setBirthdayText(formatBirthday(bean.getIdCard()));
			// 电话
			view.setPhoneText(bean.getPhone());
			comboName = bean.getComboName();
			showStatusText(comboName, "待审核");
		} else {
			view.onMessage("未查询到该患者信息");
		}
	}
	
	private String formatBirthday(String cardNo) {
		if (TextUtils.isEmpty(cardNo)) {
			return "";
		}
		// Characters 6 to 13 hold the birth date as yyyyMMdd, so the card number must have at
		// least 14 characters; an old 15-character number holds yyMMdd at characters 6 to 11.
		if (cardNo.length() < 14) {
			return "";
		}
		String birthday = cardNo.length() == 15 ? "19" + cardNo.substring(6, 12) : cardNo.substring(6, 14);
		StringBuffer buffer = new StringBuffer(birthday);
		// The second dash goes in at index 7 because the first one shifted the month right by one:
		// "19900101" becomes "1990-0101" and then "1990-01-01".
		buffer.insert(4, "-");
		buffer.insert(7, "-");
		return buffer.toString();
	}
	
	private Bitmap createStatusBitmap(String statusText) {
		// 标签View
		View statusView = LayoutInflater.from(context).inflate(R.layout.sign_status_layout, null);
		TextView textView = (TextView) statusView.findViewById(R.id.status_text);
		// Only the rejected status gets the refuse text color and background; any other status
		// keeps the layout's defaults.
		if ("已拒绝".equals(statusText)) {
			textView.setTextColor(context.getResources().getColor(R.color.fam_doc_refuse_bg));
			textView.setBackgroundResource(R.drawable.refuse_status_bg);
		}
		textView.setText(statusText);
		statusView.setDrawingCacheEnabled(true);
		// The inflated view is never attached to a window, so it is measured with unbounded specs
		// and laid out at its natural size before its drawing cache is built and returned as the
		// bitmap.
		statusView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		statusView.layout(0, 0, statusView.getMeasuredWidth(), statusView.getMeasuredHeight());
		statusView.buildDrawingCache();
		return statusView.getDrawingCache();
	}
	
	// 网络请求回调
	private static class LabelListCallback implements ResultListener {
		private WeakReference<SignConfirmPresenter> presenterRef;
		
		public LabelListCallback(SignConfirmPresenter presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}
		
		@Override
		public void onSuccess(JSONObject result, int codeStatus) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl)presenterRef.get();
			if (presenter == null) {
				return;
			}
			// A non-success answer, missing data or a missing labelList ends here with no message
			// and leaves the tag list unchanged.
			if (!JsonUtils2.isSuccess(result)) {
				return;
			}
			JSONObject data = JsonUtils2.getJSONObject("data", result);
			if (data == null) {
				return;
			}
			JSONArray ja = JsonUtils2.getJSONArray("labelList", data);
			if (ja == null) {
				return;
			}
			String listString = ja.toJSONString();
			List<LabelBean> list = JsonUtils2.parseList(listString, LabelBean.class);
			// Pre-selection runs before showLabels, because showLabels builds the tag adapter from
			// these same beans.
			presenter.markSelectedLabels(list);
			presenter.showLabels(list, true);
		}
		
		@Override
		public void onFailure(Call call, Exception e) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl)presenterRef.get();
			if (presenter == null) {
				return;
			}
			Toast.makeText(presenter.context, "请求失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	// 网络请求回调
	static class SignActionCallback implements ResultListener {
		private WeakReference<SignConfirmPresenter> presenterRef;
		
		public SignActionCallback(SignConfirmPresenter presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}
		
		@Override
		public void onSuccess(JSONObject result, int codeStatus) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl) presenterRef.get();
			if (presenter == null) {
				return;
			}
			presenter.hideLoading();
			if (!JsonUtils2.isSuccess(result)) {
				// On a non-success answer, the server's messageOut text is shown as the toast.
				String msg = result.getString("messageOut");
				Toast.makeText(presenter.context, msg, Toast.LENGTH_SHORT).show();
				return;
			}
			// 显示操作结果
			Toast.makeText(presenter.context, "操作成功", Toast.LENGTH_SHORT).show();
			presenter.onSubmitSuccess();
		}
		
		@Override
		public void onFailure(Call call, Exception e) {
			SignConfirmPresenterImpl presenter = (SignConfirmPresenterImpl) presenterRef.get();
			if (presenter == null) {
				return;
			}
			presenter.hideLoading();
			Toast.makeText(presenter.context, "请求失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void onSubmitSuccess() {
		// The refresh event is posted for both agree and reject, before the screen reacts to
		// either.
		EventBus.getDefault().post("refresh_fam_doc_data");
		if ("0".equals(signAction)) {
			// 同意，返回签约详情页面
			Bundle bundle = new Bundle();
			// Passes the sign id and patient name from the loaded detail to the sign detail page,
			// then closes this screen.
			bundle.putString("signId", signDetail.getSignId());
			bundle.putString("patName", signDetail.getPatName());
			RouterHelper.startWithBundle("familydoctor://SignDetailActivity", context, bundle);
			view.finish();
		} else if ("30".equals(signAction)) {
			// 拒绝
			onRefuseSuccess();
		}
	}
	
	private void onRefuseSuccess() {
		// 拒绝之后，显示已选择标签
		selectedLabels.clear();
		for (LabelBean bean : allLabels) {
			if (bean.isSelected()) {
				selectedLabels.add(bean);
			}
		}
		showLabels(selectedLabels, false);
		showStatusText(comboName, "已拒绝");
		view.hideConfirmLayout();
		view.hideLabelLayout();
	}
	
	// 修改已选择标签的选择状态
	private void markSelectedLabels(List<LabelBean> lables) {
		if (lables == null || lables.size() == 0) {
			return;
		}
		// Collects the codes of labels already on the record; a label from the full list whose
		// code matches one of them starts out selected.
		List<String> labelCodes = new ArrayList<>();
		if (detailLabels != null && detailLabels.size() != 0) {
			for (DetailLabelBean bean : detailLabels) {
				labelCodes.add(bean.getCode());
			}
		}
		for (LabelBean bean : lables) {
			if (labelCodes.contains(bean.getLabelCode())) {
				bean.setSelected(true);
			}
		}
	}
	
	private void showLabels(List<LabelBean> lables, boolean showSelect) {
		if (lables != null) {
			// allLabels is refilled from the given list, so after a rejection it holds only the
			// labels that were selected.
			allLabels.clear();
			allLabels.addAll(lables);
		} else {
			return;
		}
		
		if (allLabels != null) {
			TagAdapter<LabelBean> tagAdapter;
			if (showSelect) {
				tagAdapter = new SelectLabelAdapter(allLabels, context);
				final TagAdapter<LabelBean> adapter = tagAdapter;
				// In selectable mode a tap flips the tapped label's selected flag in allLabels and
				// refreshes the adapter; agree and submitSign later read these flags.
				view.getTagFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
					@Override
					public boolean onTagClick(View view, int position, FlowLayout parent) {
						LabelBean bean = allLabels.get(position);
						bean.setSelected(!bean.isSelected());
						// notify
						adapter.notifyDataChanged();
						return false;
					}
				});
			} else {
				// Read-only mode sets no click listener.
				tagAdapter = new DetailLabelAdapter(allLabels, context);
			}
			view.setTagAdapter(tagAdapter);
		}
	}
}
