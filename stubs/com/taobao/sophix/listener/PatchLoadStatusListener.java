// Stand-in for Alibaba's Sophix hot-fix SDK (com.taobao.sophix), which is not served.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
