/*
 * Stores the doctor's antibiotic audit capability in preferences, keyed by the doctor's HIS id,
 * then counts one loaded item on the presenter and asks it to open home. On error it sends the
 * presenter to the login screen instead.
 */
package com.drarodor.hrd.zljy.presenter;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticAuthorityBean;

/**
 * 获取抗菌药物授权的订阅回调
 */
class AntibioticAuthorityObserver extends ErrorObserver {
	LoginPresenter presenter;


	@Override
	public void onNext(Object t) {
		AntibioticAuthorityBean bean = (AntibioticAuthorityBean) t;
		saveAntibioticAuthority(bean);
	}

	public void saveAntibioticAuthority(AntibioticAuthorityBean antibioticAuthorityBean){
		super.onNext(antibioticAuthorityBean);
		String docHisId = CommonBusiConstant.getInstance().getDoctorHisId();
		if(antibioticAuthorityBean != null){
			PrefsHelper.putInt("antibioticAuthority" + docHisId, antibioticAuthorityBean.getAntibioticAuditCapability());
		}else{
			// A null bean is stored as 0 rather than skipped.
			PrefsHelper.putInt("antibioticAuthority" + docHisId, 0);
		}

		//在这里再标记加载完成
		presenter.markDataLoaded();
		presenter.gotoHome();
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		presenter.gotoLogin();
	}
}
