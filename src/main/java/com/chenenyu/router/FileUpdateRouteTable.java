package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.fileUpdate.ui.app.FileCropScanActivity;
import com.drarodor.ysz.fileUpdate.ui.app.FileInstrumentDialogFragment;
import com.drarodor.ysz.fileUpdate.ui.app.FileUpdateListActivity;
import com.drarodor.ysz.fileUpdate.ui.app.TemplateDialogFragment;
import com.drarodor.ysz.fileUpdate.ui.app.UpdatedFileEditActivity;

import java.util.Map;

public class FileUpdateRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("fileUpdate://FileCropScanActivity", FileCropScanActivity.class);
        routeTable.put("fileUpdate://FileInstrumentDialogFragment", FileInstrumentDialogFragment.class);
        routeTable.put("fileUpdate://FileUpdateListActivity", FileUpdateListActivity.class);
        routeTable.put("fileUpdate://UpdatedFileEditActivity", UpdatedFileEditActivity.class);
        // A repeated key would replace the earlier class in the map.
        routeTable.put("fileUpdate://TemplateDialogFragment", TemplateDialogFragment.class);
    }
}
