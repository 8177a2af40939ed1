package com.drarodor.ysz.notice.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务（应用启动时交给 PushManager.initialize）
 */
public class GetuiPushService extends PushService {
}
