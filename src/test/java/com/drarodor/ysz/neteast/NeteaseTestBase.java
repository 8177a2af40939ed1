package com.drarodor.ysz.neteast;

import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.SignIn;

import org.junit.After;
import org.junit.Before;

/** NetEase IM tests: the back-end stand-in on loopback and the app pointed at it; after each test, a new process. */
public abstract class NeteaseTestBase {
    protected BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        CommonApiRepository.resetInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        SignIn.newProcess();
    }
}
