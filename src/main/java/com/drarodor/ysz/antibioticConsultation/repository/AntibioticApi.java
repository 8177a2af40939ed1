package com.drarodor.ysz.antibioticConsultation.repository;

import b.a.f;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticAuthorityBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsDetailBean;
import com.drarodor.ysz.antibioticConsultation.models.SaveAntibioticsBean;

import e.c.a;
import e.c.o;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 抗生素接口
 */
public interface AntibioticApi {
	
	/**
	 * 查询抗生素列表数据HRD200011
	 */
	@o(a = "/hr-hod-ws/cxf/HRD200011")
	f<BaseResponse<List<AntibioticsBean>>> fetchAntibiotics(@a RequestBody requestBody);
	
	/**
	 * 查询抗生素详情HRD200012
	 */
	@o(a = "/hr-hod-ws/cxf/HRD200012")
	f<BaseResponse<AntibioticsDetailBean>> fetchAntibioticDetails(@a RequestBody requestBody);
	/**
	 * 保存抗生素审核意见HRD200013
	 */
	@o(a = "/hr-hod-ws/cxf/HRD200013")
	f<BaseResponse<SaveAntibioticsBean>> saveAntibiotic(@a RequestBody requestBody);
	/**
	 * 查询抗生素权限HRD200014
	 */
	@o(a = "/hr-hod-ws/cxf/HRD200014")
	f<BaseResponse<AntibioticAuthorityBean>> fetchAuthority(@a RequestBody requestBody);
	
}
