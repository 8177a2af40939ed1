package com.drarodor.ysz.antibioticConsultation.ui.a;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * 描述：  抗生素会诊列表 ui接口
 */
public interface AntibioticListView extends ResultCallback {
}
