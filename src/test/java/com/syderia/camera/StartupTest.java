package com.syderia.camera;

import static com.syderia.camera.TestSupport.startBackend;
import static com.syderia.camera.TestSupport.waitFor;
import static com.syderia.camera.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.util.AdUnitUtils;
import com.syderia.camera.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void agreeRunsTheConfigChainToMainActivity() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.get().findViewById(R.id.sureBtn).performClick();
        waitForStart(MainActivity.class);
        assertEquals("unit-splash-001", AdUnitUtils.getKaipingUnit());
        assertFalse(CommonDataCacheUtils.getString("local_oaid", "").isEmpty());
        assertTrue(CommonDataCacheUtils.getBooleanGuarded("MainPageWindowA_bool", false));
        waitFor("activation event", () -> !backend.received("event/data/upload.do").isEmpty());
        assertEquals("0", backend.received("event/data/upload.do").get(0).get("priorityType"));
    }
}
