/*
 * Supplies the server host by asking the CommonUrlConstants singleton on each call.
 */
package com.drarodor.ysz.patient.constant;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class HostUrls {

	public static String getHost() {
		return CommonUrlConstants.getInstance().getHost();
	}

}
