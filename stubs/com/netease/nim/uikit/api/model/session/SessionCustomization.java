/*
 * Stand-in for the NetEase IM UIKit, which is not served: the members the app calls. The chat
 * screen itself is the UIKit's and is not here; a started chat is kept as the current session
 * (its account, type and the app's input actions), and messages go to the NIM stand-in in memory.
 */
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** What the app adds to a chat screen: extra input-panel actions. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
