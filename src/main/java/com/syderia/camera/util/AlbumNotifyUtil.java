/*
 * Registers a saved picture with the media store and the media scanner. notifyMediaScanner is the
 * background entry point. Depending on PhoneUtil.shouldBroadcastScan, it either sends the
 * scan-file broadcast or inserts a MediaStore row through insertImageWithTime, and in both cases
 * it finishes with scanFileAndBroadcast. insertImageWithTime builds the row from
 * buildContentValues plus date, orientation, size and MIME fields, then also runs scanFile.
 */
package com.syderia.camera.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syderia.camera.app.BaseApplication;

import java.io.File;

public class AlbumNotifyUtil {


    public static String getMimeType(String mPictureFilePath) {
        // Only the path suffix matters, case-insensitively: "A.JPG" gives image/jpeg and "b.png"
        // gives image/png, while any other suffix such as "c.webp" keeps the image/jpeg default.
        String mimeType = "image/jpeg";
        String pathLowCase = mPictureFilePath.toLowerCase();
        if (pathLowCase.endsWith("jpg") || pathLowCase.endsWith("jpeg")) {
            mimeType = "image/jpeg";
        } else if (pathLowCase.endsWith("png")) {
            mimeType = "image/png";
        } else if (pathLowCase.endsWith("gif")) {
            mimeType = "image/gif";
        }
        return mimeType;
    }


    public static long resolveTime(long mills) {
        // Zero or negative means no time was given, so the current clock is used instead: 0
        // becomes now, while 1700 stays 1700.
        return mills > 0 ? mills : System.currentTimeMillis();
    }

    public static ContentValues buildContentValues(String mPictureFilePath, long mills) {
        ContentValues values = new ContentValues();
        File mFile = new File(mPictureFilePath);
        mills = resolveTime(mills);
        values.put(MediaStore.Images.ImageColumns.TITLE, mFile.getName());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, mFile.getName());
        // MediaStore date columns take seconds, so milliseconds are divided by 1000; 1500 ms is
        // stored as 1.
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, mills / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, mills / 1000);
        values.put(MediaStore.Images.ImageColumns.DATA, mFile.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, mFile.length());
        return values;
    }

    /**
     * 保存文件后，通知系统媒体库更新
     */
    public static void insertImage(Context context,
                                   String mPictureFilePath, int width, int height) {
        insertImageWithTime(context, mPictureFilePath, 0, width, height);
    }

    public static void insertImageWithTime(Context context,
                                           String mPictureFilePath, long mills, int width, int height) {
        // Nothing is inserted or scanned for a path with no file behind it.
        if (!FileUtil.fileExists(mPictureFilePath)) {
            return;
        }
        // Resolving here fixes one timestamp, so the seconds written by buildContentValues (which
        // keeps any positive value as given) and DATE_TAKEN, which stays in milliseconds, describe
        // the same instant.
        mills = resolveTime(mills);
        ContentValues values = buildContentValues(mPictureFilePath, mills);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, mills);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);

        // Width and height are written only when positive, so callers can pass 0 to omit those
        // columns.
        if (width > 0) {
            values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        }
        if (height > 0) {
            values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        }

        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, getMimeType(mPictureFilePath));

        if (null != context && null != context.getApplicationContext()) {
            context.getApplicationContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        scanFile(context, mPictureFilePath);
    }

    public static void notifyMediaScanner(final String path, final int width, final int height) {
        try {
            // The work runs on ThreadUtil's executor, keeping file and database access off the
            // caller's thread; scanFileAndBroadcast follows whichever branch ran.
            ThreadUtil.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if(PhoneUtil.shouldBroadcastScan()){
                        BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    }else{
                        insertImage(BaseApplication.getApplication(), path, width, height);
                    }
                    scanFileAndBroadcast(path);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 扫描文件 who 扫描上下文 path  文件路径
     */
    public static void scanFile(Context who, String path) {
        MediaScannerConnection.scanFile(who, new String[]{path}, new String[]{"image/jpeg", "image/png"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * 扫描文件, 并发送消息通知
     */
    public static void scanFileAndBroadcast(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Passing null MIME types leaves the type to the scanner; once the scan finishes, the
        // content Uri it reports is sent out as a scan-file broadcast.
        MediaScannerConnection.scanFile(BaseApplication.getApplication(), new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                BaseApplication.getApplication().sendBroadcast(intent);
            }
        });
    }
}
