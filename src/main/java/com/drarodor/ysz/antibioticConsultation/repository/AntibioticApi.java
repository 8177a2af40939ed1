package com.drarodor.ysz.antibioticConsultation.repository;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticAuthorityBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsBean;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsDetailBean;
import com.drarodor.ysz.antibioticConsultation.models.SaveAntibioticsBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 抗生素接口
 */
public interface AntibioticApi {
	
	/**
	 * 查询抗生素列表数据HRD200011
	 */
	@POST("/hr-hod-ws/cxf/HRD200011")
	Observable<BaseResponse<List<AntibioticsBean>>> fetchAntibiotics(@Body RequestBody requestBody);
	
	/**
	 * 查询抗生素详情HRD200012
	 */
	@POST("/hr-hod-ws/cxf/HRD200012")
	Observable<BaseResponse<AntibioticsDetailBean>> fetchAntibioticDetails(@Body RequestBody requestBody);
	/**
	 * 保存抗生素审核意见HRD200013
	 */
	@POST("/hr-hod-ws/cxf/HRD200013")
	Observable<BaseResponse<SaveAntibioticsBean>> saveAntibiotic(@Body RequestBody requestBody);
	/**
	 * 查询抗生素权限HRD200014
	 */
	@POST("/hr-hod-ws/cxf/HRD200014")
	Observable<BaseResponse<AntibioticAuthorityBean>> fetchAuthority(@Body RequestBody requestBody);
	
}
