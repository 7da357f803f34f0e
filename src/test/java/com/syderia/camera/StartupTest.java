/*
 * Drives StartActivity, DoubleSplashActivity and MainActivity under Robolectric, with the main
 * looper's clock advanced by the tests, to check consent handling, the config chain after
 * agreeing, splash timing and the interstitial retry schedule. Each test starts a local backend,
 * clears the ad config, marks a cold launch and resets GuangGaoManagerHolder's sInit flag, since
 * static fields keep their values across tests. Timing checks read the looper's next scheduled
 * task through nextTaskIn.
 */
package com.syderia.camera;

import static android.os.Looper.getMainLooper;
import static com.syderia.camera.TestSupport.launch;
import static com.syderia.camera.TestSupport.startBackend;
import static com.syderia.camera.TestSupport.startedIntents;
import static com.syderia.camera.TestSupport.texts;
import static com.syderia.camera.TestSupport.waitFor;
import static com.syderia.camera.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.dialog.ToastChaPinDialog;
import com.syderia.camera.http.bean.AdConfigInfo;
import com.syderia.camera.ui.DoubleSplashActivity;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.ui.WebViewActivity;
import com.syderia.camera.util.AdUnitUtils;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.GuangGaoManagerHolder;
import com.syderia.camera.util.SharedPreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendServer;

/** Privacy consent, start-up config chain, splash ad, interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * These are the url extras the two consent links are expected to put on the WebViewActivity
     * intent.
     */
    private static final String AGREEMENT = "http://legal.example/agreement/vivo.html";
    private static final String PRIVACY = "http://legal.example/privacy/vivo.html";

    private BackendServer backend;
    /**
     * This is the shadow of the main looper; idle and idleFor run posted tasks and move the clock
     * that the app's delays are measured against.
     */
    private final ShadowLooper looper = shadowOf(getMainLooper());

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        AdUnitUtils.setAdConfigInfo(new AdConfigInfo());
        BaseApplication.isColdLaunch = true;
        // sInit is reached by reflection and set back to false, so a manager set up by an earlier
        // test does not carry over.
        Field init = GuangGaoManagerHolder.class.getDeclaredField("sInit");
        init.setAccessible(true);
        init.setBoolean(null, false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstLaunchShowsConsentPanelWithLinksAndDeclineDialog() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(SharedPreUtil.getInstance().getString(CameraSetUtil.KEY_DEFINITION_GQ)); // nothing set up before consent
        View panel = start.findViewById(R.id.privacyRel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Both consent texts carry both links, and each click must start one activity with the
        // matching url extra.
        for (int id : new int[] {R.id.privacy_contentText0, R.id.privacy_contentText1}) {
            TextView text = start.findViewById(id);
            clickLink(text, "《用户协议》");
            assertEquals(AGREEMENT, shadowOf(start).getNextStartedActivity().getStringExtra("url"));
            clickLink(text, "《隐私政策》");
            Intent web = shadowOf(start).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(PRIVACY, web.getStringExtra("url"));
        }

        start.findViewById(R.id.cancleBtn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("温馨提示"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button actions finish on the main looper, so it is idled before the panel and the
        // finishing state are checked.
        looper.idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(start.isFinishing());

        start.findViewById(R.id.cancleBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        looper.idle();
        assertTrue(start.isFinishing());
        assertNull(SharedPreUtil.getInstance().getString("key_initPrivacy"));
    }

    @Test
    public void agreeRunsTheConfigChainToMainActivity() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.get().findViewById(R.id.sureBtn).performClick();
        assertEquals(View.GONE, controller.get().findViewById(R.id.privacyRel).getVisibility());
        // Agreeing stores the consent key right away, before the config chain that ends on
        // MainActivity.
        assertFalse(SharedPreUtil.getInstance().getString("key_initPrivacy").isEmpty());
        waitForStart(MainActivity.class);
        // The unit, the certificate and the MainPageWindowA value come from the server's default
        // answers, since this test sets no rows.
        assertEquals("unit-splash-001", AdUnitUtils.getKaipingUnit());
        assertEquals("oaid-cert-001", AdUnitUtils.getOaidcertificate());
        String oaid = CommonDataCacheUtils.getString("local_oaid", "");
        assertFalse(oaid.isEmpty());
        assertTrue(CommonDataCacheUtils.getBooleanGuarded("MainPageWindowA_bool", false));
        assertFalse(CommonDataCacheUtils.getBooleanGuarded("BannerAD_bool", true));
        waitFor("activation event", () -> !backend.received("event/data/upload.do").isEmpty());
        // The activation report goes out with priorityType "0" and the oaid generated during
        // start-up; no review record is posted on this path.
        assertEquals("0", backend.received("event/data/upload.do").get(0).get("priorityType"));
        assertEquals(oaid, backend.received("event/data/upload.do").get(0).get("oaid"));
        assertTrue(backend.received("review/reviewRecord.do").isEmpty());
    }

    @Test
    public void splashAdRetriesTwiceThenGoesOnToMainActivity() throws Exception {
        backend.setRows("[" + row("vivo", "1", "csjFullScreenAD", "unit-splash-001", true) + ","
                + row("vivo", "0", "FullScreenAD", "", true) + "," + row("vivo", "0", "DoubleAD", "", true) + "]");
        SharedPreUtil.getInstance().putString("key_initPrivacy", "key_initprivacy");
        Robolectric.buildActivity(StartActivity.class).setup();
        // Timing starts once the switches are stored, so the measured gap covers only the splash
        // attempts.
        waitFor("switches", () -> CommonDataCacheUtils.decodeBoolean("FullScreenAD_bool", false));
        long switchesAt = SystemClock.uptimeMillis();
        // StartActivity's own splash (FullScreenAD on) is tried 3 times before the next page.
        Intent next = waitForStart(DoubleSplashActivity.class);
        // Three attempts with the waits between them take at least 2900 ms of looper time; type 0
        // is the extra this start-up path passes, against 1 for the return from the background
        // tested below.
        assertTrue(SystemClock.uptimeMillis() - switchesAt >= 2900);
        assertEquals(0, next.getIntExtra("type", -1));

        DoubleSplashActivity splash = TestSupport.<DoubleSplashActivity>launch(next).get();
        // idle runs only tasks already due without moving the clock, so the 3000 ms are counted
        // from the launch: 2999 is one short, and the next millisecond finishes the splash.
        looper.idle();
        looper.idleFor(Duration.ofMillis(2999));
        assertFalse(splash.isFinishing());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), startedIntents().get(0).getComponent().getClassName());

        // sent to the background during the ad and brought back: type 0 still goes on
        ActivityController<DoubleSplashActivity> again = launch(next);
        again.pause().stop().start().resume();
        assertTrue(again.get().isFinishing());
        assertEquals(MainActivity.class.getName(), startedIntents().get(0).getComponent().getClassName());
    }

    @Test
    public void returnFromBackgroundReopensSplashWhichOnlyFinishes() throws Exception {
        CommonDataCacheUtils.putBoolean("FullScreenAD_bool", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(startedIntents().isEmpty()); // the cold launch does not reopen the splash
        main.pause().stop();
        main.start();
        // This start follows a stop, so it counts as a return from the background.
        Intent reopen = waitForStart(DoubleSplashActivity.class);
        assertEquals(1, reopen.getIntExtra("type", -1));

        ActivityController<DoubleSplashActivity> splash = launch(reopen);
        // A type 1 splash finishes after its 3 s and starts nothing, leaving MainActivity
        // underneath.
        looper.idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        assertTrue(startedIntents().isEmpty());

        splash.pause().stop().destroy();
        main.pause().stop();
        // With FullScreenAD off, a later return reopens nothing.
        CommonDataCacheUtils.putBoolean("FullScreenAD_bool", false);
        main.start();
        looper.idle();
        assertTrue(startedIntents().isEmpty());
    }

    @Test
    public void interstitialRetriesAndForceloadHintClosesAfterFiveSeconds() {
        CommonDataCacheUtils.putBoolean("MainPageWindowA_bool", true);
        CommonDataCacheUtils.putBoolean("ForceloadAD_bool", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        looper.idle(); // the first load fails
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof ToastChaPinDialog);
        assertTrue(hint.isShowing());
        assertEquals(1000, nextTaskIn()); // retries 1 s, 2 s and 3 s after each failure
        looper.idleFor(Duration.ofMillis(1000));
        assertEquals(2000, nextTaskIn());
        // Counted from the first failure, the clock is now at 1000 ms; 3900 more reach 4900, just
        // before the hint's 5000 ms close, and the second retry due at 3000 ms runs and fails on
        // the way.
        looper.idleFor(Duration.ofMillis(3900));
        assertTrue(hint.isShowing());
        looper.idleFor(Duration.ofMillis(100));
        assertFalse(hint.isShowing());
        assertTrue(nextTaskIn() > 0); // the third retry, due at 6 s
        looper.idleFor(Duration.ofMillis(1000));
        // At 6000 ms the third retry fails and schedules nothing, so the looper has no pending
        // task left.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime()); // no fourth retry

        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        closed.pause().stop().destroy(); // the page closes before the hint's 5 s
        assertFalse(second.isShowing());
    }

    private long nextTaskIn() {
        // Gives the milliseconds until the next scheduled main-looper task, measured on the same
        // uptime clock the looper advances.
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    /**
     * Finds the link by its text, requires exactly one ClickableSpan over it, then calls that
     * span's onClick as a tap would.
     */
    private static void clickLink(TextView text, String link) {
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(link);
        ClickableSpan[] spans = spanned.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(text);
    }

    /** One backend config row of vestId YOUR_VEST_ID (configType "1": ad units, "0": switches). */
    static String row(String channel, String type, String code, String param, boolean on) {
        // openFlag is written by %b without quotes, so an "on" row ends with "openFlag":true},
        // which is the text other tests replace to make a row unreadable.
        return String.format("{\"vestId\":\"YOUR_VEST_ID\",\"channel\":\"%s\",\"configType\":\"%s\","
                + "\"configCode\":\"%s\",\"customParam\":\"%s\",\"openFlag\":%b}", channel, type, code, param, on);
    }
}
