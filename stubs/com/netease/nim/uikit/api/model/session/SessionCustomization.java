/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. A started chat
 * opens the plain chat screen stand-in (P2PMessageActivity) with the app's input actions; messages go
 * to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** What the app adds to a chat screen: extra input-panel actions. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
