package com.drarodor.hrd.chat.ui;

import com.chenenyu.router.annotation.Route;
import com.garnetia.imsdk.ui.view.fragment.HomeFragment;

/**
 * Exposes the SDK HomeFragment under this router path and adds no behavior.
 */
@Route("chat://ChatFragment")
public class IMChatFragment extends HomeFragment {

}
