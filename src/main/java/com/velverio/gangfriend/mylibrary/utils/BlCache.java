/*
 * A process-wide singleton around an LruCache whose capacity and entry sizes are both counted in
 * kilobytes. Once the total passes the cap, the least recently used bitmaps are dropped.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of bitmaps (video thumbnails) by key, using an eighth of the heap.
 */
public class BlCache {

    private static BlCache instance;
    private final LruCache<String, Bitmap> cache;

    private BlCache() {
        // maxMemory is in bytes, so a 256 MB heap gives 262144 KB / 8 = 32768 KB.
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized BlCache newInstance() {
        if (instance == null) {
            instance = new BlCache();
        }
        return instance;
    }

    public void addBitmap(String key, Bitmap bitmap) {
        // An existing key keeps its first bitmap. Null keys and bitmaps are skipped, since
        // LruCache.put rejects nulls.
        if (key != null && bitmap != null && cache.get(key) == null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return key == null ? null : cache.get(key);
    }
}
