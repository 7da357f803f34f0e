/*
 * Robolectric tests of choosing the address shown on the camera watermark: the permission hint
 * dialog on the camera screen, the nearby list built around a fixed last known GPS position, the
 * keyword search list and custom address entry. Each test opens activities through open, which
 * records their controllers so that tearDown can take them down and release the shared MyCamera
 * instance. answerPermissions hands permission answers straight to onRequestPermissionsResult.
 * titles reads list contents by binding each adapter position, not from laid-out rows.
 */
package com.syderia.camera.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.TestSupport;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.camera.MyCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Address choice (permission hint, nearby places, keyword search, custom address). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    private final BaseApplication app = BaseApplication.getApplication();
    /**
     * Every controller made by open is kept here and destroyed in tearDown, so no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        // Every test starts with this GPS fix as the last known location. The custom-address test
        // replaces it with null to see the page without a fix.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // MyCamera is one shared instance, so its camera is released even when a test never opened
        // one.
        MyCamera.getInstance().releaseCamera();
    }

    @Test
    public void cameraAddressRowAsksPermissionThenChosenPlaceShowsOnWatermark() throws Exception {
        ActivityController<CameraActivity> camera = open(CameraActivity.class, null);
        View watermark = camera.get().findViewById(R.id.waterMarkFrameLayout);
        // Before any choice, the watermark shows the default text, the same value
        // AddressUtil.getAddress returns in the custom-address test.
        assertTrue(TestSupport.texts(watermark).contains("我在这里"));

        camera.get().findViewById(R.id.addressLinear).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.btn_agree_permission).performClick();
        // Agreeing hides the dialog's button row, and the dialog closes once the permission answer
        // is delivered.
        assertEquals(View.GONE, hint.findViewById(R.id.layout_button).getVisibility());
        answerPermissions(camera.get(), true);
        assertFalse(hint.isShowing());

        // The intent is found among the application's started activities and then launched
        // explicitly, since Robolectric does not start it.
        ActivityController<SelectAddressActivity> select = open(SelectAddressActivity.class, TestSupport.waitForStart(SelectAddressActivity.class));
        RecyclerView nearby = select.get().findViewById(R.id.listViewPoi);
        // Nearest first, within 200 m, one page of 10 (two more places within 200 m are left out).
        assertEquals(Arrays.asList("星河广场", "青柳咖啡馆", "示例市图书馆", "晨光便利店", "明湖公园", "云杉书店",
                "石桥理发店", "星河广场地下停车场", "梧桐小学", "百味面馆"), titles(nearby));

        // Choosing the first row, 星河广场, makes the address 示例市中心区·星河广场 and finishes the page.
        nearby.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        assertEquals("示例市中心区·星河广场", AddressUtil.getAddress());
        assertTrue(select.get().isFinishing());

        // The watermark is read again only after a pause and resume of the camera screen, which is
        // when the test expects the new address there.
        camera.pause().resume();
        assertTrue(TestSupport.texts(watermark).contains("示例市中心区·星河广场"));
    }

    @Test
    public void hintRefusedOrCancelledOpensNothingAndHeldPermissionOpensAtOnce() throws Exception {
        CameraActivity camera = open(CameraActivity.class, null).get();
        View addressRow = camera.findViewById(R.id.addressLinear);

        addressRow.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.btn_agree_permission).performClick();
        // A refusal shows the enable-location toast and closes the hint without opening the
        // address page.
        answerPermissions(camera, false);
        assertEquals(app.getString(R.string.Enable_location_permission), ShadowToast.getTextOfLatestToast());
        assertFalse(hint.isShowing());

        addressRow.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A second click builds a fresh hint dialog instead of reusing the closed one.
        assertTrue(second != hint && second.isShowing());
        second.findViewById(R.id.tv_cancel).performClick();
        assertFalse(second.isShowing());
        // startedPages drains the activity's started intents, so this also clears anything queued
        // before the next check.
        assertFalse(startedPages(camera).contains(SelectAddressActivity.class.getName()));

        // Coarse location alone is enough. With it held, the row opens the address page at once
        // and no new dialog appears, so the latest dialog is still the cancelled one.
        shadowOf(app).grantPermissions(COARSE);
        addressRow.performClick();
        assertEquals(Arrays.asList(SelectAddressActivity.class.getName()), startedPages(camera));
        assertTrue(ShadowDialog.getLatestDialog() == second);
    }

    @Test
    public void keywordSearchFillsSearchListAroundLastFixAndCancelReturnsToNearby() throws Exception {
        SelectAddressActivity select = open(SelectAddressActivity.class, null).get();
        RecyclerView nearby = select.findViewById(R.id.listViewPoi);
        RecyclerView search = select.findViewById(R.id.listViewSearch);
        List<String> nearbyTitles = titles(nearby);

        select.findViewById(R.id.layoutSearchAddress).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.layout_search).getVisibility());
        EditText keyword = select.findViewById(R.id.etAddress);
        keyword.setText("星河");
        // Idling runs the work queued by the text change, so the search list is filled before it
        // is read.
        shadowOf(getMainLooper()).idle();
        // 星河路邮局 (388 m) is outside the 200 m bound.
        assertEquals(Arrays.asList("星河广场", "青柳咖啡馆", "晨光便利店", "星河广场地下停车场"), titles(search));
        keyword.setText("咖啡");
        shadowOf(getMainLooper()).idle();
        // 松石咖啡 lies 207 m away: just outside.
        assertEquals(Arrays.asList("青柳咖啡馆"), titles(search));
        // The keyword results went to the search list only.
        assertEquals(nearbyTitles, titles(nearby));

        select.findViewById(R.id.cancelSearch).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, select.findViewById(R.id.layoutPoi).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.layout_search).getVisibility());
        assertEquals("", keyword.getText().toString());
        assertEquals(0, search.getAdapter().getItemCount());
        assertEquals(nearbyTitles, titles(nearby));

        // Search is opened again to check that picking a search result, not only a nearby row,
        // sets the address and finishes the page.
        select.findViewById(R.id.layoutSearchAddress).performClick();
        keyword.setText("咖啡");
        shadowOf(getMainLooper()).idle();
        search.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        assertEquals("示例市中心区·青柳咖啡馆", AddressUtil.getAddress());
        assertTrue(select.isFinishing());
    }

    @Test
    public void customAddressRefusesEmptyInputIsKeptAndAppliedWithoutFix() throws Exception {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        SelectAddressActivity first = open(SelectAddressActivity.class, null).get();
        // The location error is only logged: no nearby list.
        assertNull(((RecyclerView) first.findViewById(R.id.listViewPoi)).getAdapter());

        first.findViewById(R.id.addAddress).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The input dialog uses the btn_agree_permission id for its confirm button. With empty
        // input it shows a toast and stays open.
        input.findViewById(R.id.btn_agree_permission).performClick();
        assertEquals("请先输入地点", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_address)).setText("工地A区3号楼");
        input.findViewById(R.id.btn_agree_permission).performClick();
        assertFalse(input.isShowing());
        assertEquals("工地A区3号楼", ((TextView) first.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.addressShow).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.addAddress).getVisibility());
        // Saving a custom address only shows it on this page; the current address stays the
        // default until that row is chosen.
        assertEquals("我在这里", AddressUtil.getAddress());
        first.findViewById(R.id.back).performClick();
        assertTrue(first.isFinishing());

        // A new instance of the page shows the saved address again, so the address outlives the
        // first page. Clicking it applies it and closes the page.
        SelectAddressActivity next = open(SelectAddressActivity.class, null).get();
        assertEquals(View.VISIBLE, next.findViewById(R.id.addressShow).getVisibility());
        next.findViewById(R.id.addressShow).performClick();
        assertEquals("工地A区3号楼", AddressUtil.getAddress());
        assertTrue(next.isFinishing());
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        // Without an intent, an explicit one for the class is built, which TestSupport.launch
        // needs to resolve the activity. Idling afterwards runs what was posted during setup.
        ActivityController<T> controller = TestSupport.launch(intent != null ? intent : new Intent(app, type));
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** Answers the location request the activity made: granted (fine only) or refused. */
    private void answerPermissions(android.app.Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must list fine, then coarse, to match the order of the result array below.
        assertEquals(Arrays.asList(FINE, COARSE), Arrays.asList(request.requestedPermissions));
        if (granted) {
            // Only fine is granted in the application, so permission checks made after the answer
            // see it held. Coarse is always reported refused.
            shadowOf(app).grantPermissions(FINE);
        }
        int answer = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{answer, PackageManager.PERMISSION_DENIED});
        // Idling runs anything the result handler posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    /** The app pages the activity started since the last call (the permission request is not one). */
    private static List<String> startedPages(android.app.Activity activity) {
        List<String> pages = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents with no component are dropped rather than listed.
            if (intent.getComponent() != null) {
                pages.add(intent.getComponent().getClassName());
            }
        }
        return pages;
    }

    /** The place titles the list's own adapter binds, in list order. */
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a fresh holder of view type 0, so rows that are off
            // screen or not yet laid out are read too. The list must already have an adapter.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_address)).getText().toString());
        }
        return titles;
    }
}
