/*
 * Covers the settings page, the web page with its agreement flag and review post, and the small
 * probe helpers. A local BackendServer is started before every test and stopped after it, so
 * network posts such as the review record can be inspected. Activities go through open(), which
 * keeps their controllers for teardown and idles the main looper.
 */
package com.syderia.camera.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.syderia.camera.R;
import com.syderia.camera.TestSupport;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.ui.probe.ProbeHelper;
import com.syderia.camera.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Settings page, web page with the review record, probe helpers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWebTest {
    /**
     * The request path under which the backend records review posts.
     */
    private static final String REVIEW = "review/reviewRecord.do";

    private final BaseApplication app = BaseApplication.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        // Started fresh for each test, so received() only lists requests from that test.
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    @Test
    public void settingsShowsVersionAndRowsOpenTheirPages() throws Exception {
        MainActivity main = open(new Intent(app, MainActivity.class));
        // The mine button starts MineActivity. The test launches the started intent itself, since
        // Robolectric does not follow it.
        main.findViewById(R.id.mineBtn).performClick();
        MineActivity mine = open(shadowOf(main).getNextStartedActivity());
        assertEquals("1.0", ((TextView) mine.findViewById(R.id.versionText)).getText().toString());

        List<String> urls = new ArrayList<>();
        // Each of the four rows must start WebViewActivity with its page address in the "url"
        // extra, in this order.
        for (int row : new int[]{R.id.persionInfoRel, R.id.sdkShareRel, R.id.privacyRel, R.id.userAgreementRel}) {
            mine.findViewById(row).performClick();
            Intent page = shadowOf(mine).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            urls.add(page.getStringExtra("url"));
        }
        assertEquals(Arrays.asList("http://docs-one.example/permission/list/app.html",
                "http://docs-one.example/SDKsharelist/all.html",
                "http://docs-two.example/privacy/com.example.app/vivo.html",
                "http://docs-two.example/agreement/com.example.app/vivo.html"), urls);

        mine.findViewById(R.id.backImg).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void webPageLoadsUrlMarksAgreementReadAndPostsReviewOnlyWithOaid() throws Exception {
        // Both keys are set true first, so the page's effect on each can be seen.
        CommonDataCacheUtils.putBoolean("FullScreenAD_bool", true);
        CommonDataCacheUtils.putBoolean("NoLeadpage_bool", true);
        assertTrue(CommonDataCacheUtils.getBooleanGuarded("FullScreenAD_bool", false));
        String url = "http://docs-two.example/privacy/com.example.app/vivo.html";

        WebViewActivity withoutOaid = open(new Intent(app, WebViewActivity.class).putExtra("url", url));
        assertEquals(url, shadowOf((WebView) withoutOaid.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the page marks the agreement as read.
        assertTrue(CommonDataCacheUtils.decodeBoolean("is_look_xieyi", false));
        // Once the agreement is read, the ad switches read off; keys that are no switch keep their value.
        assertFalse(CommonDataCacheUtils.getBooleanGuarded("FullScreenAD_bool", true));
        assertTrue(CommonDataCacheUtils.getBooleanGuarded("NoLeadpage_bool", false));
        withoutOaid.findViewById(R.id.backImg).performClick();
        assertTrue(withoutOaid.isFinishing());

        // Only with an OAID stored does opening the page post a review record.
        CommonDataCacheUtils.putString("local_oaid", "oaid-test-42");
        open(new Intent(app, WebViewActivity.class).putExtra("url", url));
        // The post is asynchronous, so the test polls the backend until a record arrives.
        TestSupport.waitFor("review record", () -> !backend.received(REVIEW).isEmpty());
        List<Map<String, String>> posts = backend.received(REVIEW);
        assertEquals(1, posts.size());
        assertEquals("oaid-test-42", posts.get(0).get("oaid"));
        // Besides the OAID, the post carries the vest id and version fields as they are
        // configured.
        assertEquals("YOUR_VEST_ID", posts.get(0).get("vestId"));
        assertEquals("1", posts.get(0).get("version"));
    }

    @Test
    public void probeHelpersBehaveAsWritten() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output, with autoflush on, so the helpers' prints can be read back.
        // The finally block restores the real stream even if a helper throws.
        System.setOut(new PrintStream(printed, true));
        try {
            ProbeHelper.printHello(null);
            ProbeHelper.printHelloFirst(new String[]{"x"});
            new ProbeHelper().checkClockTime();
        } finally {
            System.setOut(out);
        }
        // \R splits on any line terminator, so the check holds whatever line separator println
        // used.
        String[] lines = printed.toString(StandardCharsets.UTF_8).split("\\R");
        assertEquals("Hello", lines[0]);
        assertEquals("Hello", lines[1]);
        // Either message is accepted, because the clock may or may not have advanced between the
        // two reads.
        assertTrue(Arrays.asList("Ok, time still moving forward", "Time stood still!").contains(lines[2]));

        long before = System.currentTimeMillis();
        Date date = new ProbeHelper().currentDateFifth();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
        try {
            new ProbeHelper().throwWrapped();
            throw new AssertionError("throwWrapped returned");
        } catch (RuntimeException e) {
            // throwWrapped is expected to wrap a plain Exception carrying the message "Failed"
            // inside a RuntimeException.
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<T> controller = TestSupport.launch(intent);
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }
}
