// Stand-in for CombineBitmap 1.0.5 (com.othershe.combinebitmap.helper.Builder): loads the images of
// the urls off the main thread and draws them into one bitmap by the layout manager, the
// placeholder where an image fails to load.
package com.othershe.combinebitmap.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.io.InputStream;
import java.net.URL;

public class Builder {

    private final Context context;
    private ILayoutManager layoutManager = new WechatLayoutManager();
    private int size = 100;
    private int gap;
    private int placeholder;
    private String[] urls = new String[0];
    private OnProgressListener listener;

    public Builder(Context context) {
        this.context = context.getApplicationContext();
    }

    public Builder setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Side of the bitmap, in dp. */
    public Builder setSize(int size) {
        this.size = size;
        return this;
    }

    /** Space between the images, in dp. */
    public Builder setGap(int gap) {
        this.gap = gap;
        return this;
    }

    public Builder setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Builder setUrls(String... urls) {
        this.urls = urls;
        return this;
    }

    public Builder setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
        if (listener != null) listener.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = combine();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onComplete(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads every image anew on each build, while the library keeps loaded bitmaps in a cache.
     */
    private Bitmap combine() {
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int) (size * density);
        Rect[] cells = layoutManager.layout(px, (int) (gap * density), urls.length);
        Bitmap result = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.LTGRAY);
        for (int i = 0; i < cells.length; i++) {
            Bitmap image = load(urls[i]);
            if (image != null) {
                canvas.drawBitmap(image, null, cells[i], null);
            } else if (placeholder != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, placeholder);
                drawable.setBounds(cells[i]);
                drawable.draw(canvas);
            }
        }
        return result;
    }

    private static Bitmap load(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
