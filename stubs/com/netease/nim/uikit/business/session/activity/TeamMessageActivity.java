/*
 * Stand-in for the NetEase IM UIKit, which is not served: the team chat screen (same as the P2P one).
 */
package com.netease.nim.uikit.business.session.activity;

public class TeamMessageActivity extends P2PMessageActivity {
}
