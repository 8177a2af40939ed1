package com.drarodor.app.module;

import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.router.RouterConfig;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.healtheducation.data.HealthEducationRepository;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.scheduling.api.ClinicRepository;
import com.drarodor.ysz.yhwhitelist.api.WhiteListRepository;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.bloodglucose.repository.BloodGlucoseRepository;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.insurance.api.InsuranceApi;
import com.drarodor.ysz.orderPerform.api.PerformService;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;

/**
 * 各业务模块的初始化；切换服务地址（UrlConfig.initAll / initWithHost）后重新执行。
 * The modules read their hosts on every call, so what is
 * set up again here is the route table of every module.
 */
public class ModuleInitializer {

    public void initModules() {
        RouterConfig.initRouter();
        // the module clients take the new host
        ClinicRepository.resetInstance();
        NurseApiClient.resetInstance();
        WhiteListRepository.resetInstance();
        // the network hospital's client keeps the Retrofit service of the host it was built with
        RegistApiClient.resetInstance();
        // the shared business calls (workspaces ...), and the insurance, order execution, file
        // upload and blood glucose services
        CommonApiRepository.resetInstance();
        InsuranceApi.resetInstance();
        PerformService.resetInstance();
        FileUpdateRepository.resetInstance();
        BloodGlucoseRepository.resetInstance();
        // the sign-up and health-education repositories keep the service of their host
        SignRepository.reset();
        HealthEducationRepository.resetInstance();
        // the in-patient records' client likewise
        MedicalRecordRepository.resetInstance();
    }
}
