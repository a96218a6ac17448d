package com.velverio.gangfriend.mylibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.api.Result;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.http.client.ClientFactory;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picture and video helpers: crop, save, fit, and upload to the server. An upload reports to the
 * caller's handler: what 1 with the stored name (relative to Apis.IMAGE_URL), else 0 with the
 * error text.
 */
public class ImgUtils {

    /**
     * Names from the server are relative to Apis.IMAGE_URL; full addresses pass unchanged.
     */
    public static String getUrl(String url) {
        return url == null || url.startsWith("http") ? url : Apis.IMAGE_URL + url;
    }

    public static void loadImage(Activity activity, String path, Handler handler) {
        upload(activity, path, "image/*", handler);
    }

    public static void loadVideo(Activity activity, String path, Handler handler) {
        upload(activity, path, "video/*", handler);
    }

    /**
     * Posts the file as the multipart part "file" to upload, which answers {code, msg, data}
     * with the stored name in data.
     */
    private static void upload(Activity activity, String path, String type, final Handler handler) {
        if (path == null || !new File(path).isFile()) {
            handler.obtainMessage(0, "文件不存在").sendToTarget();
            return;
        }
        final SimpleLoadDialog loading = new SimpleLoadDialog(activity, false, SimpleLoadDialog.LOADING_UPING);
        loading.obtainMessage(1).sendToTarget();
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file))
                .build();
        Request request = new Request.Builder().url(Apis.URL + "upload").post(body).build();
        ClientFactory.INSTANCE.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loading.obtainMessage(2).sendToTarget();
                handler.obtainMessage(0, "上传失败").sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                loading.obtainMessage(2).sendToTarget();
                Result<String> result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), new TypeToken<Result<String>>() {
                    }.getType());
                } catch (JsonParseException ignored) {
                }
                if (result != null && result.isOk() && result.getData() != null) {
                    handler.obtainMessage(1, result.getData()).sendToTarget();
                } else {
                    handler.obtainMessage(0, result == null ? "上传失败" : result.getMsg()).sendToTarget();
                }
            }
        });
    }

    /**
     * Opens the system cropper on uri with the given aspect ratio; the crop is written to out and
     * the caller gets requestCode back.
     */
    public static void photoZoom(Activity activity, Uri uri, String out, int requestCode, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(out)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sizes the view to the drawable's aspect ratio: the full screen width, or with byHeight the
     * full screen height.
     */
    public static void matchAll(Activity activity, Drawable drawable, ImageView imageView, boolean byHeight) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (byHeight) {
            params.height = activity.getResources().getDisplayMetrics().heightPixels;
            params.width = params.height * w / h;
        } else {
            params.width = activity.getResources().getDisplayMetrics().widthPixels;
            params.height = params.width * h / w;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Writes the bitmap as JPEG to AppConstant.tempPath, the file the upload then sends.
     */
    public static void saveBitmapFile(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(AppConstant.tempPath)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(AppConstant.tempPath).delete();
        }
    }
}
