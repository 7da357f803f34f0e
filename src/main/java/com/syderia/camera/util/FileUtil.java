/*
 * Helpers for image files. They check whether a path exists, save a Bitmap as a quality-100 JPEG
 * either to a given path or into the shared MediaStore image collection, and turn a content Uri
 * back into a file path. saveBitmapToGallery inserts a MediaStore row, writes the JPEG to that
 * row's Uri, then resolves the path with getPathFromUri. Content access goes through
 * BaseApplication's ContentResolver. The save and lookup helpers print their failures and return
 * null.
 */
package com.syderia.camera.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.syderia.camera.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

    public static final String TAG = "FileUtil";

    /**
     * 判断文件是否存在
     *
     * @param path 文件的路径
     * @return 文件存在或者不存在的标识
     */
    public static boolean fileExists(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Both outcomes are logged at error level together with the path.
        if (file.exists()) {
            // 文件存在
            Log.e(TAG, "文件存在 path = " + path);
            return true;
        }
        Log.e(TAG, "文件不存在 path = " + path);
        return false;
    }

    /**
     * 通过URI获取文件路径
     *
     * @param uri 文件的URI
     * @return 文件路径
     */
    public static String getPathFromUri(Uri uri) {
        String path = null;
        ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
        // A null projection asks for every column, but only DATA is read below.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        // An empty cursor skips the read and returns null. The cursor is closed either way, but an
        // exception from query itself is not caught here.
        if (cursor.moveToFirst()) {
            try {
                // Any failure while reading the DATA column is printed and leaves path null.
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return path;
    }

    /**
     * 获取应用外部存储中camera目录的路径
     *
     * @return 目录的路径
     */
    public static String getCameraDirPath() {
        return BaseApplication.getApplication().getExternalFilesDir("camera").getPath();
    }

    /**
     * 保存Bitmap到指定路径
     *
     * @param bitmap   原始Bitmap
     * @param filePath 保存路径
     * @return 保存后的Bitmap路径
     */
    public static String saveBitmap(Bitmap bitmap, String filePath) {
        // A null bitmap or path returns null before any file is opened.
        if (bitmap == null || filePath == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            // Returns filePath only when compress reports success; for example, ".../a.jpg" comes
            // back as ".../a.jpg". The finally block still closes the stream after this return.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) ? filePath : null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 保存Bitmap到系统相册
     *
     * @param bitmap       原始的Bitmap
     * @param fileFullName 文件的名称
     * @return 返回存储的Bitmap的路径信息
     */
    public static String saveBitmapToGallery(Bitmap bitmap, String fileFullName) {
        ContentValues values = new ContentValues();
        // RELATIVE_PATH exists only from API 29, so on older releases the row gets no target
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        }
        values.put(MediaStore.MediaColumns.TITLE, fileFullName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileFullName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
        // The row is created first, and the JPEG bytes are then streamed into its Uri.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources closes the stream both on success and on IOException.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // The path comes from the new row's DATA column, so it is null when that lookup
                // finds none.
                return getPathFromUri(uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
