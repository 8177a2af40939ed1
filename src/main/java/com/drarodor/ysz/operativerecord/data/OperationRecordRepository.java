/*
 * Builds and sends the three operation record requests and returns their results as Observables.
 * Each public method copies its args into a RequestParams built from the shared base args and
 * serializes it to JSON. It then wraps the JSON as an "application/json" body and calls the
 * matching OperationRecordApi method. Finally it applies the schedulers inherited from
 * SchedulerTransformer and maps the BaseResponse wrapper to its payload with ResponseMapper. One
 * instance is shared through getInstance, and resetInstance swaps it for a fresh one with a newly
 * created api.
 */
package com.drarodor.ysz.operativerecord.data;

import io.reactivex.Observable;

import com.drarodor.framework.common.http.service.ApiFactory;
import com.drarodor.framework.common.http.service.JsonRequestBody;
import com.drarodor.framework.common.http.service.ResponseMapper;
import com.drarodor.framework.common.http.service.SchedulerTransformer;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.operativerecord.bean.ChooseConditionDataBean;
import com.drarodor.ysz.operativerecord.bean.OperationDayScheduledBean;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;
import com.drarodor.ysz.operativerecord.models.GetMonthScheduledArgs;
import com.drarodor.ysz.operativerecord.models.GetOperationRoomArgs;
import com.drarodor.ysz.operativerecord.models.GetOperationScheduledArgs;

import java.util.List;

import okhttp3.MediaType;

/**
 * 处理手术记录Api数据来源
 * <p>
 */

public class OperationRecordRepository extends SchedulerTransformer {
    /**
     * Created lazily by getInstance and replaced outright by resetInstance.
     */
    private static OperationRecordRepository instance;

    public static OperationRecordRepository getInstance() {
        // The first call creates the instance, and later calls return that same object until
        // resetInstance runs.
        if (instance == null) {
            instance = new OperationRecordRepository();
        }
        return instance;
    }

    public static void resetInstance() {
        // Always builds a new object, so callers still holding the previous reference keep using
        // its old api.
        instance = new OperationRecordRepository();
    }

    private OperationRecordRepository() {
    }

    /**
     * Initialized during each construction, so ApiFactory is asked for an OperationRecordApi every
     * time an instance is created.
     */
    private OperationRecordApi api = ApiFactory.getInstance().create(OperationRecordApi.class);

    /**
     * 获取手术安排数据
     *
     * @param args
     * @return
     */
    public Observable<List<OperationScheduledBean>> getOperationScheduled(GetOperationScheduledArgs args) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        // Keys are the JSON field names the request sends, and each value comes from args
        // unchanged.
        requestParams.putDataArgs("ackIndicatorList", args.getAckIndicatorList());
        requestParams.putDataArgs("deptCode", args.getDeptCode());
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("endTime", args.getEndTime());
        requestParams.putDataArgs("startTime", args.getStartTime());
        requestParams.putDataArgs("roomId", args.getRoomId());
        // Paging values travel in the same data block as the filters.
        requestParams.putDataArgs("pageIndex", args.getPageIndex());
        requestParams.putDataArgs("pageSize", args.getPageSize());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson
                (requestParams));
        // The raw call goes through applySchedulers first, then ResponseMapper turns the
        // BaseResponse wrapper into the plain list this method declares.
        return applySchedulers(api.fetchOperationScheduled(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取有手术安排的天
     *
     * @param args
     * @return
     */
    public Observable<List<OperationDayScheduledBean>> getMonthScheduled(GetMonthScheduledArgs args) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        // Only the doctor and the time range are sent, under the same key names that
        // getOperationScheduled uses.
        requestParams.putDataArgs("doctorHisId", args.getDoctorHisId());
        requestParams.putDataArgs("endTime", args.getEndTime());
        requestParams.putDataArgs("startTime", args.getStartTime());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson
                (requestParams));
        return applySchedulers(api.fetchMonthScheduled(requestBody)).map(new ResponseMapper<>());
    }

    /**
     * 获取手术间数据
     *
     * @param args
     * @return
     */
    public Observable<ChooseConditionDataBean> getOperationRoom(GetOperationRoomArgs args) {
        RequestParams requestParams = new RequestParams(args.getBaseArgs());
        // The base args plus appId make up the whole request here.
        requestParams.putDataArgs("appId", args.getAppId());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), JsonUtils2.toJson
                (requestParams));
        // The payload is a single ChooseConditionDataBean carrying the room and status lists, not
        // a list of beans.
        return applySchedulers(api.fetchOperationRoom(requestBody)).map(new ResponseMapper<>());
    }

}
