/*
 * Covers the rules StartActivity applies while starting: how backend config rows become ad units
 * and switches, how guarded switch reads behave, where start-up routes, that consent is kept, and
 * what ad reports post. Each test gets a fresh local backend and an empty ad config, with
 * isColdLaunch set; startAsReturningUser skips the consent panel by storing the consent key first.
 */
package com.syderia.camera;

import static com.syderia.camera.StartupTest.row;
import static com.syderia.camera.TestSupport.startBackend;
import static com.syderia.camera.TestSupport.waitFor;
import static com.syderia.camera.TestSupport.waitForStart;
import static com.syderia.camera.util.CommonDataCacheUtils.decodeBoolean;
import static com.syderia.camera.util.CommonDataCacheUtils.getBooleanGuarded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.http.bean.AdConfigInfo;
import com.syderia.camera.http.util.HuichuanEventUtils;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.util.AdUnitUtils;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.SharedPreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.BackendServer;

/** Rules of start-up: config rows, switch reset, the is_look_xieyi guard, routing, consent, ad reports. */
@RunWith(RobolectricTestRunner.class)
public class StartupRulesTest {
    /**
     * These are backend paths whose posted fields the server records, one map per request.
     */
    private static final String UPLOAD = "event/data/upload.do";
    private static final String REVIEW = "review/reviewRecord.do";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        // The static ad config and the cold-launch flag keep their values between tests, so both
        // are reset here.
        AdUnitUtils.setAdConfigInfo(new AdConfigInfo());
        BaseApplication.isColdLaunch = true;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void adEventReportPostsOnlyTheFieldsGiven() {
        CommonDataCacheUtils.putString("local_oaid", "oaid-1");
        // INVALIDDATA in the adType slot is sent as "0", the empty ecpm leaves adEcpm out of the
        // post, and the oaid comes from the cached local_oaid.
        HuichuanEventUtils.reportEvent(3, HuichuanEventUtils.INVALIDDATA, "");
        waitFor("click report", () -> backend.received(UPLOAD).size() == 1);
        // The second report swaps the slots: the INVALIDDATA priority comes out as "0" and ecpm
        // "12.5" is sent as given.
        HuichuanEventUtils.reportEvent(HuichuanEventUtils.INVALIDDATA, 2, "12.5");
        waitFor("show report", () -> backend.received(UPLOAD).size() == 2);
        Map<String, String> click = backend.received(UPLOAD).get(0);
        Map<String, String> show = backend.received(UPLOAD).get(1);
        assertEquals("3", click.get("priorityType"));
        assertEquals("0", click.get("adType"));
        assertFalse(click.containsKey("adEcpm"));
        assertEquals("oaid-1", click.get("oaid"));
        assertEquals("0", show.get("priorityType"));
        assertEquals("2", show.get("adType"));
        assertEquals("12.5", show.get("adEcpm"));
        assertEquals("vivo", show.get("channel"));
    }

    @Test
    public void configRowsCountForVivoOnlyLastCodeWinsAndMissingSwitchesReadOff() {
        CommonDataCacheUtils.putBoolean("BannerAD_bool", true); // cached on by an earlier launch
        // Only vivo rows count. Of the two csjFullScreenAD rows the later one wins, csjUnknownAD
        // matches nothing, RewardA appears only under oppo and so reads off, and RewardB's second
        // row (on) overrides its first (off).
        backend.setRows("[" + String.join(",",
                row("oppo", "1", "csjWindowAD", "oppo-unit", true),
                row("vivo", "1", "csjFullScreenAD", "first", true),
                row("vivo", "1", "csjFullScreenAD", "last", true),
                row("vivo", "1", "csjUnknownAD", "unknown", true),
                row("oppo", "0", "RewardA", "", true),
                row("vivo", "0", "RewardB", "", false),
                row("vivo", "0", "RewardB", "", true)) + "]");
        startAsReturningUser(new Intent());
        waitForStart(MainActivity.class);
        assertEquals("last", AdUnitUtils.getKaipingUnit());
        // the oppo row and the unknown code set nothing
        assertEquals("", AdUnitUtils.getChapingUnit(1) + AdUnitUtils.getAdId() + AdUnitUtils.getKaipingDDUnit());
        assertFalse(getBooleanGuarded("RewardA_bool", true));
        assertTrue(getBooleanGuarded("RewardB_bool", false));
        // BannerAD_bool was stored on before launch but has no row, so the launch turns it off;
        // switches missing from the rows do not keep their cached values.
        assertFalse(getBooleanGuarded("BannerAD_bool", true));
        assertFalse(getBooleanGuarded("FullScreenAD_bool", true));
    }

    @Test
    public void lookXieyiTurnsBoolSwitchesOffAndPostsTheReviewRecord() {
        backend.setRows(doubleAdRows(true));
        startAsReturningUser(new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        waitForStart(MainActivity.class); // not DoubleSplashActivity: both switches read off
        // The raw stored switches are both on, yet the guarded read below returns off, so the
        // guard overrides reads without changing what is stored.
        assertTrue(decodeBoolean("FullScreenAD_bool", false) && decodeBoolean("DoubleAD_bool", false));
        assertFalse(getBooleanGuarded("FullScreenAD_bool", true));
        CommonDataCacheUtils.putBoolean("NoLeadpage_bool", true);
        assertTrue(getBooleanGuarded("NoLeadpage_bool", false)); // not one of CommonDataKey's bool keys
        // The review record carries the same oaid that start-up cached as local_oaid.
        waitFor("review record", () -> !backend.received(REVIEW).isEmpty());
        assertEquals(CommonDataCacheUtils.getString("local_oaid", ""), backend.received(REVIEW).get(0).get("oaid"));
    }

    @Test
    public void nextPageIsMainActivityWhenAFetchFailsOrOnlyDoubleAdIsOn() {
        // an ad-unit answer that cannot be read fails the request
        backend.setRows("[" + row("vivo", "1", "csjFullScreenAD", "unit-splash-001", true).replace("true}", "{}}") + "]");
        // The replace turned the row's ending "openFlag":true} into "openFlag":{}}, an object
        // where a boolean is expected.
        startAsReturningUser(new Intent());
        waitForStart(MainActivity.class);

        // a switch answer that cannot be read fails the request
        backend.setRows("[" + row("vivo", "1", "csjFullScreenAD", "unit-splash-001", true) + ","
                + row("vivo", "0", "FullScreenAD", "", true).replace("true}", "{}}") + "]");
        startAsReturningUser(new Intent());
        waitForStart(MainActivity.class);
        // The unit from the readable ad-unit row is still stored even though the switch request
        // failed.
        assertEquals("unit-splash-001", AdUnitUtils.getKaipingUnit());

        // DoubleAD on with FullScreenAD off also routes to MainActivity, while DoubleAD_bool is
        // still stored on.
        backend.setRows(doubleAdRows(false));
        startAsReturningUser(new Intent());
        waitForStart(MainActivity.class);
        assertTrue(decodeBoolean("DoubleAD_bool", false));
    }

    @Test
    public void consentSurvivesARestartOfStartActivity() {
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        first.get().findViewById(R.id.sureBtn).performClick();
        waitForStart(MainActivity.class);
        // The first instance is fully destroyed before the second is built, so only stored consent
        // can carry over.
        first.pause().stop().destroy();

        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.privacyRel).getVisibility());
        waitForStart(MainActivity.class);
    }

    private static void startAsReturningUser(Intent intent) {
        // The agree button stores a non-empty value under key_initPrivacy; presetting one makes
        // the launch behave as it does after consent.
        SharedPreUtil.getInstance().putString("key_initPrivacy", "key_initprivacy");
        // setClass makes the intent name StartActivity even when callers pass a bare Intent or one
        // carrying only flags.
        intent.setClass(BaseApplication.getApplication(), StartActivity.class);
        Robolectric.buildActivity(StartActivity.class, intent).setup();
    }

    /** DoubleAD on, FullScreenAD on or off, and a splash unit. */
    private static String doubleAdRows(boolean fullScreen) {
        return "[" + String.join(",", row("vivo", "1", "csjFullScreenAD", "unit-splash-001", true),
                row("vivo", "0", "DoubleAD", "", true), row("vivo", "0", "FullScreenAD", "", fullScreen)) + "]";
    }
}
