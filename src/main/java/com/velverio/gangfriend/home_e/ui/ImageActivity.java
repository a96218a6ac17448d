/*
 * Shows a full-width square QR code built from the intent's bean string, and lets the user save it
 * or tap it to close. Saving first goes through checkNeiCunPermission; toNeiCun, overridden from
 * the base, writes the bitmap to a file.
 */
package com.velverio.gangfriend.home_e.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityImageBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.FileUtils;
import com.velverio.gangfriend.mylibrary.utils.ScreenTools;
import com.velverio.gangfriend.mylibrary.utils.ZXingUtils;

public class ImageActivity extends BaseActivity<ActivityImageBinding> {
    private String qrContent;
    private Bitmap qrBitmap;

    @Override
    protected void init(Bundle savedInstanceState) {
        initBar();
        qrContent = getIntent().getStringExtra("bean");
        // The view and the bitmap both use the screen width for width and height, so the code
        // fills a square as wide as the screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenTools.instance(this).getScreenWidth(), ScreenTools.instance(this).getScreenWidth());
        dataBind.imageView.setLayoutParams(params);
        qrBitmap = ZXingUtils.createQRImage(qrContent, ScreenTools.instance(this).getScreenWidth(), ScreenTools.instance(this).getScreenWidth());
        dataBind.imageView.setImageBitmap(qrBitmap);
        dataBind.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNeiCunPermission();
            }
        });
        dataBind.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void toNeiCun() {
        // Rebuilds the bitmap if it is missing, then saves it under a name taken from
        // System.currentTimeMillis, so each save gets a new file unless two saves happen in the
        // same millisecond.
        if (qrBitmap == null)
            qrBitmap = ZXingUtils.createQRImage(qrContent, ScreenTools.instance(this).getScreenWidth(), ScreenTools.instance(this).getScreenWidth());
        FileUtils.saveBitmap(System.currentTimeMillis() + ".png", qrBitmap);
        CommonUtils.showToast(this, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition; this runs after
        // super.finish, as the platform expects.
        overridePendingTransition(0, 0);
    }
}
