/*
 * Robolectric tests of the home screen buttons, the camera screen (preview, focus box, definition
 * and flash cycles, camera switch, permission banner) and capture into the picture editor. setUp
 * lists a back camera with id 0 and orientation 90 and a front camera with id 1 and orientation
 * 270. It also resets the MyCamera singleton to the back facing and clears the static CameraData
 * state, so each test starts from the same point. Screens are reached as a user reaches them: home
 * waits for the database seeding, a button starts CameraActivity, and the caught intent is
 * launched. Permission answers travel through the activity-result path.
 */
package com.syderia.camera.ui;

import static android.os.Looper.getMainLooper;
import static com.syderia.camera.TestSupport.launch;
import static com.syderia.camera.TestSupport.startedIntents;
import static com.syderia.camera.TestSupport.waitFor;
import static com.syderia.camera.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderia.camera.R;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.SharedPreUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Home screen entries, the camera screen and capture. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * The camera screen opened by openCamera. tearDown destroys it unless the test already did.
     */
    private ActivityController<CameraActivity> camera;

    @Before
    public void setUp() {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        ShadowCamera.clearCameraInfo();
        // MyCamera is shared across tests, so any camera an earlier test left open is released
        // before the camera list is rebuilt.
        MyCamera.getInstance().releaseCamera();
        if (MyCamera.getInstance().getCameraFacing() != Camera.CameraInfo.CAMERA_FACING_BACK) {
            MyCamera.getInstance().switchCamera(null); // no cameras listed: only flips the facing
        }
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        // CameraData keeps the captured bitmap and the flash type in static state, which would
        // otherwise carry over from the previous test.
        CameraData.bitmap = null;
        CameraData.setFlashType(0);
        shadowOf(BaseApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The preview test destroys its activity itself, and this check then skips a second
        // teardown.
        if (camera != null && !camera.get().isDestroyed()) {
            camera.pause().stop().destroy();
        }
        MyCamera.getInstance().releaseCamera();
        CameraData.bitmap = null;
    }

    @Test
    public void homeSeedsRowsAndOpensCameraPickerAndSettings() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.albumBtn).performClick();
        Intent album = waitForStart(CameraActivity.class);
        // The album button starts CameraActivity with type 1 and the shutter button with type 0.
        // Since 0 is also the default passed to getIntExtra, the second check passes even if the
        // extra is absent.
        assertEquals(1, album.getIntExtra("type", 0));
        main.findViewById(R.id.takepicatueBtn).performClick();
        assertEquals(0, waitForStart(CameraActivity.class).getIntExtra("type", 0));
        main.findViewById(R.id.mineBtn).performClick();
        waitForStart(MineActivity.class);

        // The album intent is launched to check that this mode shows the watermark frame.
        camera = launch(album);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, camera.get().findViewById(R.id.waterMarkFrame).getVisibility());
    }

    @Test
    public void cameraPreviewFocusSettingsSwitchAndBack() throws Exception {
        // A stored value that matches no known definition exercises the fallback checked below.
        SharedPreUtil.getInstance().putString(CameraSetUtil.KEY_DEFINITION_GQ, "from-an-old-version");
        CameraData.setFlashType(2);
        CameraActivity activity = openCamera();
        TextView definition = activity.findViewById(R.id.definition);
        TextView flash = activity.findViewById(R.id.flashText);

        // fragments attached, back camera opened on resume and turned to the screen
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The back facing selects id 0, and its orientation of 90 is applied to the display.
        Camera back = openedCamera();
        assertNotNull(back);
        assertEquals(90, shadowOf(back).getDisplayOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.noCameraPermissionLinear).getVisibility());

        // a tap on the preview draws the focus box there; it goes after a second
        View preview = activity.findViewById(R.id.cameraGLSurfaceView);
        long now = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 60, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 40, 60, 0));
        View focus = activity.findViewById(R.id.cameraFocus);
        ShadowCanvas.RectPaintHistoryEvent box = drawnRect(focus);
        // The box is centred on the tap: its edges average to 40 and 60, the touch coordinates.
        assertEquals(40f, (box.left + box.right) / 2, 0.01f);
        assertEquals(60f, (box.top + box.bottom) / 2, 0.01f);
        // 1100 ms covers the one-second delay with a margin, so the box is gone on the next draw.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(drawnRect(focus));

        // unknown stored definition reads as 标清 and restarts the cycle at 高清; 超清 wraps to 标清
        assertEquals("标清", definition.getText().toString());
        String[] definitions = {"高清", "超清", "标清"};
        for (String expected : definitions) {
            activity.findViewById(R.id.gqLinear).performClick();
            assertEquals(expected, definition.getText().toString());
        }
        // After three clicks the cycle ends on 标清, which is stored as VALUE_DEFINITION_TYPE1.
        assertEquals(CameraSetUtil.VALUE_DEFINITION_TYPE1,
                SharedPreUtil.getInstance().getString(CameraSetUtil.KEY_DEFINITION_GQ));

        // stored flash 2 wraps to off, then on, then torch, each applied to the open camera
        assertEquals("手电筒开", flash.getText().toString());
        String[][] flashes = {{"闪光灯关", "off"}, {"闪光灯开", "on"}, {"手电筒开", "torch"}};
        for (String[] expected : flashes) {
            activity.findViewById(R.id.flashLinear).performClick();
            assertEquals(expected[0], flash.getText().toString());
            // Each click must also change the flash mode on the open back camera, not only the
            // label.
            assertEquals(expected[1], back.getParameters().getFlashMode());
        }

        activity.findViewById(R.id.switchLinear).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, MyCamera.getInstance().getCameraFacing());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Switching opens id 1 and releases the back camera.
        assertTrue(shadowOf(back).isReleased());
        activity.findViewById(R.id.switchLinear).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, MyCamera.getInstance().getCameraFacing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // leaving releases the camera and resets the flash type
        Camera current = openedCamera();
        // Pausing releases the camera and clears MyCamera's field, which is read through
        // openedCamera.
        camera.pause();
        assertTrue(shadowOf(current).isReleased());
        assertNull(openedCamera());
        camera.resume();
        activity.findViewById(R.id.backImg).performClick();
        assertTrue(activity.isFinishing());
        camera.pause().stop().destroy();
        // The flash type was torch (2) after the cycle, so 0 here shows that destroying the screen
        // resets it.
        assertEquals(0, CameraData.getFlashType());
    }

    @Test
    public void permissionBannerAsksRefusalToastsGrantHidesTip() throws Exception {
        // With camera permission denied, the screen opens with the banner shown.
        shadowOf(BaseApplication.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = openCamera();
        View banner = activity.findViewById(R.id.noCameraPermissionLinear);
        View tip = activity.findViewById(R.id.permissionView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewPermissionTipCameraLinear).getVisibility());
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(BaseApplication.getResString(R.string.Enable_camera_permission),
                ShadowToast.getTextOfLatestToast());

        banner.performClick();
        // The permission is granted in the application before the answer is delivered, so checks
        // made while handling the grant see it held.
        shadowOf(BaseApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.GONE, tip.getVisibility());
        // The banner is checked hidden only after a pause and resume of the screen.
        camera.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void captureOpensPictureEditAndFailedCaptureToasts() throws Exception {
        CameraActivity activity = openCamera();
        View shutter = activity.findViewById(R.id.takePictureLinear);
        shutter.performClick();
        Intent edit = waitForStart(PictureEditActivity.class);
        // The shot reaches the editor through the static CameraData.bitmap; launching the editor
        // clears it, as asserted below.
        Bitmap frame = CameraData.bitmap;
        assertEquals(100, frame.getWidth());

        ActivityController<PictureEditActivity> editor = launch(edit);
        ImageView image = editor.get().findViewById(R.id.image);
        assertEquals(100, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
        assertNull(CameraData.bitmap);
        editor.pause().stop().destroy();

        // paused: the camera is released, so the shot fails; after resuming it works again
        camera.pause();
        shutter.performClick();
        assertEquals("拍摄失败，请重新拍摄", ShadowToast.getTextOfLatestToast());
        // startedIntents drains the queue, so an empty list means the failed shot started nothing.
        assertTrue(startedIntents().isEmpty());
        camera.resume();
        shutter.performClick();
        waitForStart(PictureEditActivity.class);
    }

    @Test
    @Config(shadows = SlowCamera.class)
    public void captureIgnoresTapsUntilThePictureArrives() throws Exception {
        // SlowCamera's fields are static and outlive a test, so they are reset before use.
        SlowCamera.pending = null;
        SlowCamera.calls = 0;
        CameraActivity activity = openCamera();
        View shutter = activity.findViewById(R.id.takePictureLinear);
        shutter.performClick();
        shutter.performClick();
        // The second tap comes while the picture is still pending and is ignored, so takePicture
        // ran once.
        assertEquals(1, SlowCamera.calls);

        // Answering the held callback with an empty byte array is enough for the editor to be
        // started. After that the shutter accepts the next tap.
        SlowCamera.pending.onPictureTaken(new byte[0], null);
        waitForStart(PictureEditActivity.class);
        shutter.performClick();
        assertEquals(2, SlowCamera.calls);
    }

    /** A camera whose takePicture keeps the jpeg callback until the test answers it. */
    @Implements(Camera.class)
    public static class SlowCamera extends ShadowCamera {
        static Camera.PictureCallback pending;
        static int calls;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            // Counting calls and keeping the jpeg callback without calling it leaves the capture
            // pending until the test answers it.
            calls++;
            pending = jpeg;
        }
    }

    /** The home screen once its background thread has seeded the 10 x 6 watermark rows. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows are seeded on a background thread, so the looper is pumped until loadAll
        // returns exactly 60. A null result counts as not yet seeded.
        waitFor("60 seeded rows", () -> {
            List<?> rows = DBWMEditInfoUtil.loadAll();
            return rows != null && rows.size() == 60;
        });
        return main;
    }

    private CameraActivity openCamera() throws Exception {
        // A fresh home screen is built on each call, and its shutter button supplies the
        // CameraActivity intent.
        home().findViewById(R.id.takepicatueBtn).performClick();
        camera = launch(waitForStart(CameraActivity.class));
        shadowOf(getMainLooper()).idle();
        return camera.get();
    }

    private static Camera openedCamera() {
        // Reads MyCamera's private mCamera field by reflection; null means no camera is open.
        return ReflectionHelpers.getField(MyCamera.getInstance(), "mCamera");
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Answers the last request the way the system does (which also ends the request in flight). */
    private static void answerPermission(CameraActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first permission and one result are passed back, so the request is checked to
        // start with the camera permission.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Sending the result through the activity-result path, with the system's request tag and
        // extras, makes the activity treat it as a real permission answer.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer);
        shadowOf(getMainLooper()).idle();
    }

    private static ShadowCanvas.RectPaintHistoryEvent drawnRect(View view) {
        // Drawing onto a 200 x 200 bitmap canvas records the rectangles the view paints. The last
        // one is the focus box, or null when none was drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getRectPaintHistoryCount() == 0 ? null : shadowOf(canvas).getLastDrawnRect();
    }
}
