package com.xm.tongmei;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A test of the app's jobs: the backend replacement runs in-process where the app's base_url
 * points, and the driver runs the app; its screens are closed and the backend stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;
    /**
     * JUnit builds a new instance per test, so each test gets its own driver and Application.
     */
    protected final AppDriver driver = new AppDriver();

    @Before
    public void startBackend() {
        // A fixed port, the one the app's base_url points at.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        driver.close();
        server.stop();
    }
}
