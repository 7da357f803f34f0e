/*
 * Draws overlay bitmaps onto a captured photo and saves the result. A saved file is then recorded
 * in the album table and announced to the media scanner.
 */
package com.syderia.camera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.app.Constant;
import com.syderia.camera.db.util.DBALbumUtil;

import java.io.File;

public class PictureUtil {

    /**
     * Draws the watermark at the bottom of a copy of the photo (centred when centred, else at the
     * left) and the 现场拍照 image, when given, at the top right, each 12dp in as the pages show
     * them. Both are snapshots of views laid out over a preview as wide as the screen, so they and
     * the margin are scaled by photo width / screen width to keep their size relative to the photo.
     * The result is saved as Constant.cacheName/<currentTimeMillis>.jpg, added to the album and
     * announced to the media store. Returns the saved path, or null when saving failed.
     */
    public static String composeWatermark(Bitmap photo, Bitmap watermark, Bitmap xcpz, boolean centred) {
        // Drawing needs a mutable ARGB_8888 copy; the caller's photo is left unchanged.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        Canvas canvas = new Canvas(result);
        // Example: a 3000 px wide photo on a 1080 px wide screen gives scale 2.78, so a 540 px
        // wide watermark is drawn 1500 px wide.
        float scale = (float) width / BaseApplication.getApplication().getResources().getDisplayMetrics().widthPixels;
        float margin = DimenUtil.dpToPx(12) * scale;
        if (watermark != null) {
            float w = watermark.getWidth() * scale;
            float left = centred ? (width - w) / 2 : margin;
            // The destination rectangle scales the bitmap while drawing; its bottom edge sits one
            // margin above the photo's bottom.
            canvas.drawBitmap(watermark, null, new RectF(left, height - margin - watermark.getHeight() * scale, left + w, height - margin), null);
        }
        if (xcpz != null) {
            canvas.drawBitmap(xcpz, null, new RectF(width - margin - xcpz.getWidth() * scale, margin, width - margin, margin + xcpz.getHeight() * scale), null);
        }

        File dir = new File(Constant.cacheName);
        // mkdirs also returns false when the folder already exists, so its result is not used; a
        // failed save shows up as a null path.
        dir.mkdirs();
        String path = FileUtil.saveBitmap(result, new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath());
        // Only a saved file is added to the album and scanned.
        if (path != null) {
            DBALbumUtil.addAlbum(path);
            AlbumNotifyUtil.notifyMediaScanner(path, width, height);
        }
        return path;
    }
}
