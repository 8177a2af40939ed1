package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hrd.chat.ui.IMChatFragment;
import com.drarodor.hrd.chat.ui.QrCodeActivity;
import com.drarodor.hrd.chat.ui.SwipActivityActivity;

import java.util.Map;

public class ChatRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // This key differs from the class name: callers use "ChatFragment", not IMChatFragment.
        routeTable.put("chat://ChatFragment", IMChatFragment.class);
        routeTable.put("chat://SwipActivityActivity", SwipActivityActivity.class);
        routeTable.put("chat://QrCodeActivity", QrCodeActivity.class);
    }
}
