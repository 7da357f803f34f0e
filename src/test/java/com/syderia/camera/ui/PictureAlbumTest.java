/*
 * Drives the path from a captured or picked picture to a saved, watermarked JPEG and its album
 * record. It then checks the album pages, the watermark compositing arithmetic, and the
 * media-store and file helpers' edge cases. Each scenario opens activities through open(), which
 * records their controllers so tearDown can destroy them. The static CameraData.bitmap is cleared
 * before and after every test, because a leftover frame would make PictureEditActivity skip its
 * image picker. Tests that need real pixel values run with NATIVE graphics and instrument the app
 * package, so BaseApplication loads in that second sandbox.
 */
package com.syderia.camera.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.syderia.camera.R;
import com.syderia.camera.TestSupport;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.app.Constant;
import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.DBManager;
import com.syderia.camera.db.util.DBALbumUtil;
import com.syderia.camera.util.AlbumNotifyUtil;
import com.syderia.camera.util.FileUtil;
import com.syderia.camera.util.PictureUtil;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.xutils.DbManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Picture edit and save, album; the save path's rules. */
@RunWith(RobolectricTestRunner.class)
public class PictureAlbumTest {
    /**
     * The storage permission that PictureEditActivity requests before saving. Granting it lets a
     * save go through; denying it makes the save stop with a toast.
     */
    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * Native graphics runs in a second sandbox (class loader), where BaseApplication's
     * System.loadLibrary would fail: the JVM has that library bound to the first sandbox's loader.
     * Robolectric turns loadLibrary into a no-op in the packages it instruments.
     */
    private static final String APP_PACKAGE = "com.syderia.camera.app";

    private final BaseApplication app = BaseApplication.getApplication();
    /**
     * Every activity launched here, kept so tearDown can pause, stop and destroy it. Otherwise
     * lifecycle work from one test could leak into the next.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        BaseApplication.initCameraAndDatabase(); // the user agreed on an earlier launch
        // A frame left here by an earlier test would make PictureEditActivity show it instead of
        // starting the image picker.
        CameraData.bitmap = null;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        CameraData.bitmap = null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = APP_PACKAGE)
    public void capturedFrameIsSavedWithWatermarkAndListedInAlbum() throws Exception {
        // Granted up front, so the save goes straight to writing the file instead of stopping at
        // the permission request.
        shadowOf(app).grantPermissions(MEDIA);
        // A landscape 400x300 frame. The page is expected to show it turned to portrait, 300 wide
        // and 400 high, as the next checks assert.
        CameraData.bitmap = solid(400, 300, Color.BLUE);
        PictureEditActivity edit = open(PictureEditActivity.class);
        // With a captured frame present, the page starts no picker activity.
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());

        edit.findViewById(R.id.saveLinear).performClick();
        // The progress overlay shows as soon as Save is tapped. Saving finishes later and closes
        // the page, so the test waits for isFinishing instead of checking at once.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.progressRel).getVisibility());
        TestSupport.waitFor("page closed after saving", edit::isFinishing);
        assertEquals("照片保存成功", ShadowToast.getTextOfLatestToast());

        List<ALbumBean> albums = DBALbumUtil.loadAllAlbums();
        assertEquals(1, albums.size());
        File saved = new File(albums.get(0).albumPath);
        // The photo is expected in the Constant.cacheName directory, whatever file name the save
        // chose.
        assertEquals(new File(Constant.cacheName), saved.getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the header, which is enough to read the MIME type without loading pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(near(photo.getPixel(5, 5), Color.BLUE));
        // The Red watermark's red band lies over the photo's bottom part.
        boolean watermarkDrawn = false;
        // Scans the lower half of the portrait 300x400 photo on a 2-pixel grid and stops at the
        // first pixel close to the Red watermark's band colour. The near() tolerance covers JPEG
        // loss.
        for (int y = 200; y < 400 && !watermarkDrawn; y += 2) {
            for (int x = 0; x < 300 && !watermarkDrawn; x += 2) {
                watermarkDrawn = near(photo.getPixel(x, y), 0xFFD32F2F);
            }
        }
        assertTrue(watermarkDrawn);

        AlbumActivity album = open(AlbumActivity.class);
        // The one saved record gives one album page, so the empty notice stays hidden.
        assertEquals(1, ((ViewPager) album.findViewById(R.id.viewpage)).getAdapter().getCount());
        assertEquals(View.GONE, album.findViewById(R.id.empty).getVisibility());

        // 现场拍照's badge is saved at the top right, 12dp in, where both pages show it.
        WMData.setSelectedTag("XCPZ");
        CameraData.bitmap = solid(400, 300, Color.BLUE);
        PictureEditActivity xcpz = open(PictureEditActivity.class);
        xcpz.findViewById(R.id.saveLinear).performClick();
        TestSupport.waitFor("page closed after saving", xcpz::isFinishing);
        albums = DBALbumUtil.loadAllAlbums();
        // Reads the first record loaded and expects it to be this second, XCPZ save.
        photo = BitmapFactory.decodeFile(albums.get(0).albumPath);
        assertTrue(near(photo.getPixel(255, 26), 0xFFFB8C00));
    }

    @Test
    public void pickedImageRefusedSaveSavesNothingAndDeleteOrCancelCloses() throws Exception {
        PictureEditActivity edit = open(PictureEditActivity.class);
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // Returns a content URI as if the user had picked image 7. The page then decodes and shows
        // that image, 100 pixels wide here.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ImageView image = edit.findViewById(R.id.image);
        assertEquals(100, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Without MEDIA granted, Save first shows the permission explanation views and requests
        // the permission. It writes nothing yet.
        edit.findViewById(R.id.saveLinear).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.permissionView).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.viewPermissionTipWriteStorageLinear).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        assertEquals(MEDIA, request.requestedPermissions[0]);
        edit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs whatever the result handler posted to the main thread, so the toast and the hidden
        // progress overlay can be checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.Enable_storage_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, edit.findViewById(R.id.progressRel).getVisibility());
        // A refused permission must leave no album record behind.
        assertTrue(DBALbumUtil.loadAllAlbums().isEmpty());

        edit.findViewById(R.id.deleteLinear).performClick();
        assertTrue(edit.isFinishing());

        PictureEditActivity cancelled = open(PictureEditActivity.class);
        picker = shadowOf(cancelled).getNextStartedActivityForResult();
        // A cancelled picker gives the page no image, so it closes itself.
        shadowOf(cancelled).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void albumShowsNewestFirstMissingFileTipEmptyNoticeAndCloses() throws Exception {
        AlbumActivity empty = open(AlbumActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
        empty.findViewById(R.id.closeImg).performClick();
        assertTrue(empty.isFinishing());

        File dir = app.getExternalFilesDir("album-test");
        // The first record points at a file that exists. The second, added later, points at
        // gone.jpg, which is never written.
        String existing = FileUtil.saveBitmap(solid(20, 20, Color.GREEN), new File(dir, "old.jpg").getPath());
        long older = DBALbumUtil.addAlbum(existing);
        // Spins until the clock passes the value returned for the first record. Two adds in the
        // same millisecond could tie, and the test needs the second value to be strictly larger.
        while (System.currentTimeMillis() == older) {
            Thread.yield();
        }
        long newer = DBALbumUtil.addAlbum(new File(dir, "gone.jpg").getPath());
        assertTrue(newer > older);

        ViewGroup pager = open(AlbumActivity.class).findViewById(R.id.viewpage);
        // The pager holds one page per record, the newer record first.
        assertEquals(2, pager.getChildCount());
        // Page 0, the newest record, has no file: its tip shows instead of the photo.
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.photoView).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(1).findViewById(R.id.empty).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(1).findViewById(R.id.photoView).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = APP_PACKAGE)
    public void composeWatermarkCentresOrLeftAlignsScaledWatermarkAtBottom() {
        // Scale is measured against the screen width: a photo of width 2 * screen scales the
        // watermark by 2.
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        // Photo twice the screen width: the 60x40 watermark is drawn 120x80.
        Bitmap photo = solid(2 * screen, 300, Color.BLUE);
        // Centred mode: the 120x80 mark spans x from screen-60 to screen+60. Its bottom sits 24px
        // above the photo's bottom, so it spans y from 196 to 276 of 300. Pixels at y 185 and 290,
        // and at x screen-75, fall outside it.
        Bitmap centred = BitmapFactory.decodeFile(PictureUtil.composeWatermark(photo,
                solid(60, 40, Color.RED), solid(30, 20, Color.GREEN), true));
        // Each is 12dp in, scaled: 24px at mdpi.
        assertTrue(near(centred.getPixel(screen, 260), Color.RED));
        assertTrue(near(centred.getPixel(screen, 185), Color.BLUE));
        assertTrue(near(centred.getPixel(screen, 290), Color.BLUE));
        assertTrue(near(centred.getPixel(screen - 75, 260), Color.BLUE));
        // The 30x20 logo, scaled to 60x40, sits 24px in from the top and right edges. It covers x
        // from 2*screen-84 to 2*screen-24 and y from 24 to 64.
        assertTrue(near(centred.getPixel(2 * screen - 44, 44), Color.GREEN));
        assertTrue(near(centred.getPixel(2 * screen - 10, 290), Color.BLUE));

        // Left mode with no logo: the mark spans x from 24 to 144 and y from 196 to 276. The
        // bottom-right corner stays photo colour.
        Bitmap left = BitmapFactory.decodeFile(PictureUtil.composeWatermark(photo,
                solid(60, 40, Color.RED), null, false));
        assertTrue(near(left.getPixel(34, 266), Color.RED));
        assertTrue(near(left.getPixel(134, 206), Color.RED));
        assertTrue(near(left.getPixel(10, 260), Color.BLUE));
        assertTrue(near(left.getPixel(154, 260), Color.BLUE));
        assertTrue(near(left.getPixel(2 * screen - 10, 290), Color.BLUE));
        assertTrue(near(photo.getPixel(10, 290), Color.BLUE));
    }

    @Test
    public void mediaRecordFileSaveNullPathsAndAlbumMinusOneCases() {
        // The MIME type follows the file extension, whatever its case. An extension not in the map
        // (webp here) falls back to JPEG.
        assertEquals("image/png", AlbumNotifyUtil.getMimeType("/x/A.PNG"));
        assertEquals("image/gif", AlbumNotifyUtil.getMimeType("a.gif"));
        assertEquals("image/jpeg", AlbumNotifyUtil.getMimeType("a.JPEG"));
        assertEquals("image/jpeg", AlbumNotifyUtil.getMimeType("a.webp"));
        // A positive time is kept as given. Zero or -1 resolves to the current clock.
        assertEquals(1234L, AlbumNotifyUtil.resolveTime(1234));
        long before = System.currentTimeMillis();
        long now = AlbumNotifyUtil.resolveTime(-1);
        assertTrue(now >= before && now <= System.currentTimeMillis());
        assertTrue(AlbumNotifyUtil.resolveTime(0) >= before);

        File dir = app.getExternalFilesDir("media-test");
        String sized = FileUtil.saveBitmap(solid(8, 6, Color.RED), new File(dir, "sized.png").getPath());
        String unsized = FileUtil.saveBitmap(solid(8, 6, Color.RED), new File(dir, "unsized.jpg").getPath());
        // Registers MediaRecorder under the media authority, so the inserts below are recorded
        // instead of going to Robolectric's own provider.
        Robolectric.setupContentProvider(MediaRecorder.class, MediaStore.AUTHORITY);
        // The list is static and outlives a single test, so it is emptied first.
        MediaRecorder.inserted.clear();
        AlbumNotifyUtil.insertImageWithTime(app, sized, 1234, 40, 30);
        AlbumNotifyUtil.insertImageWithTime(app, unsized, 0, 0, 0);
        // Three calls but only two rows: the missing file produces no insert.
        AlbumNotifyUtil.insertImageWithTime(app, new File(dir, "missing.jpg").getPath(), 1234, 40, 30);
        assertEquals(2, MediaRecorder.inserted.size());
        ContentValues row = MediaRecorder.inserted.get(0);
        assertEquals(sized, row.getAsString(MediaStore.Images.ImageColumns.DATA));
        assertEquals(40, (int) row.getAsInteger(MediaStore.Images.ImageColumns.WIDTH));
        assertEquals(30, (int) row.getAsInteger(MediaStore.Images.ImageColumns.HEIGHT));
        assertEquals("image/png", row.getAsString(MediaStore.Images.ImageColumns.MIME_TYPE));
        assertEquals(1234L, (long) row.getAsLong(MediaStore.Images.ImageColumns.DATE_TAKEN));
        // DATE_TAKEN keeps the 1234 milliseconds, while the added and modified dates are in
        // seconds, so 1234 ms becomes 1.
        assertEquals(1L, (long) row.getAsLong(MediaStore.Images.ImageColumns.DATE_ADDED)); // seconds
        assertEquals(1L, (long) row.getAsLong(MediaStore.Images.ImageColumns.DATE_MODIFIED));
        row = MediaRecorder.inserted.get(1);
        // Zero width and height leave the size columns out of the row entirely.
        assertFalse(row.containsKey(MediaStore.Images.ImageColumns.WIDTH));
        assertFalse(row.containsKey(MediaStore.Images.ImageColumns.HEIGHT));
        assertTrue(row.getAsLong(MediaStore.Images.ImageColumns.DATE_TAKEN) >= before);

        assertNull(FileUtil.saveBitmap(null, new File(dir, "a.jpg").getPath()));
        assertNull(FileUtil.saveBitmap(solid(4, 4, Color.RED), null));
        // A null bitmap, a null path, or a directory that does not exist all make saveBitmap
        // return null rather than throw.
        assertNull(FileUtil.saveBitmap(solid(4, 4, Color.RED), new File(dir, "no/such/dir.jpg").getPath()));

        assertEquals(-1, DBALbumUtil.addAlbum(null));
        DbManager database = DBManager.dbManager;
        // With no database manager, addAlbum returns -1 and loadAllAlbums returns null. The
        // manager is put back in finally so later tests still have a database.
        DBManager.dbManager = null;
        try {
            assertEquals(-1, DBALbumUtil.addAlbum(sized));
            assertNull(DBALbumUtil.loadAllAlbums());
        } finally {
            DBManager.dbManager = database;
        }
        // After restoring the manager the album is empty, which shows the -1 calls wrote nothing.
        assertTrue(DBALbumUtil.loadAllAlbums().isEmpty());
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        ActivityController<T> controller = TestSupport.launch(new Intent(app, type));
        opened.add(controller);
        // Runs everything posted during launch, so views are bound before the caller asserts on
        // them.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static Bitmap solid(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // An ARGB_8888 bitmap filled with a single colour, so any pixel can be compared with that
        // colour.
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /**
     * Records the media rows the app inserts. Robolectric's media provider, like the platform's
     * since Android 10, refuses a row that names its file (_data), which AlbumNotifyUtil always does.
     */
    public static class MediaRecorder extends ContentProvider {
        static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Keeps the values as passed in.
            inserted.add(values);
            // The row count is used as the new row's id, so each insert returns a distinct URI.
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Same colour within JPEG's loss. */
    private static boolean near(int pixel, int colour) {
        // Compares red, green and blue separately with a tolerance of 40 and ignores alpha. That
        // absorbs JPEG rounding and blurring at colour edges.
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 40
                && Math.abs(Color.green(pixel) - Color.green(colour)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40;
    }
}
