package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.framework.common.base.CommonNormalWebActivity;
import com.drarodor.framework.common.base.CommonWebActivity;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonEmptyActivity;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonImgFragment;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonImgReaderActivity;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonTimePickFragment;
import com.drarodor.framework.common.ui.app.CommonDateSelectHorizontalDialog;
import com.drarodor.framework.common.ui.app.CommonDateSelectVerticalDialog;
import com.drarodor.framework.common.ui.app.CommonFileReaderActivity;
import com.drarodor.framework.common.ui.app.PerpetualDateSelectHorizontalDialog;
import com.drarodor.framework.common.ui.app.PerpetualDateSelectVerticalDialog;

import java.util.Map;

public class CommonRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // The entries do not depend on each other, so their order does not matter. Because Map.put
        // overwrites, a key repeated here or already in the map keeps only the last class given.
        routeTable.put("common://PerpetualDateSelectHorizontalDialog", PerpetualDateSelectHorizontalDialog.class);
        routeTable.put("common://CommonDateSelectHorizontalDialog", CommonDateSelectHorizontalDialog.class);
        routeTable.put("common://CommonEmptyActivity", CommonEmptyActivity.class);
        routeTable.put("common://CommonFileReaderActivity", CommonFileReaderActivity.class);
        routeTable.put("common://CommonImgFragment", CommonImgFragment.class);
        routeTable.put("common://CommonTimePickFragment", CommonTimePickFragment.class);
        routeTable.put("common://CommonNormalWebActivity", CommonNormalWebActivity.class);
        routeTable.put("common://PerpetualDateSelectVerticalDialog", PerpetualDateSelectVerticalDialog.class);
        routeTable.put("common://CommonWebActivity", CommonWebActivity.class);
        routeTable.put("common://CommonImgReaderActivity", CommonImgReaderActivity.class);
        routeTable.put("common://CommonDateSelectVerticalDialog", CommonDateSelectVerticalDialog.class);
    }
}
