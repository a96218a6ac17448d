package com.velverio.gangfriend.mylibrary.utils;

import android.graphics.Bitmap;

import com.velverio.gangfriend.mylibrary.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cache size and clearing, and saving pictures into the app's image folder.
 */
public class FileUtils {

    /**
     * Bytes held by a file or, for a folder, by everything in it.
     */
    public static long getCacheSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getCacheSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the bitmap as PNG to AppConstant.IMAGE_DATA/name.
     */
    public static void saveBitmap(String name, Bitmap bitmap) {
        File dir = new File(AppConstant.IMAGE_DATA);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
