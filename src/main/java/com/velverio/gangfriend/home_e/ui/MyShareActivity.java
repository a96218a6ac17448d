/*
 * Shows the user's share QR code. init binds CountVM and MySharePresenter, stores the user id in
 * the model and asks the presenter for data. showQrCode saves the content as the model title and
 * draws it into shareImage. The title then drives saving (toNeiCun) and full-screen preview
 * (openQrImage). Activity results are forwarded to UMShareAPI so that share callbacks finish.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityMyShareBinding;
import com.velverio.gangfriend.home_e.presenter.MySharePresenter;
import com.velverio.gangfriend.home_e.viewmodel.CountVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.FileUtils;
import com.velverio.gangfriend.mylibrary.utils.ScreenTools;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.ZXingUtils;
import com.umeng.socialize.UMShareAPI;

public class MyShareActivity extends BaseActivity<ActivityMyShareBinding> {

    /* 界面数据*/
    final CountVM viewModel = new CountVM();
    private String content;
    /**
     * 二维码缓存
     */
    private Bitmap qrCache;
    public Bitmap qrBitmap;

    final MySharePresenter presenter = new MySharePresenter(this, viewModel);

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
        viewModel.setViews(SharedPreferencesUtil.queryUserID(this));

        presenter.initData();

    }

    /**
     * 保存二维码到内存
     */
    @Override
    public void toNeiCun() {
        // Built once, square at screen width, and reused on later saves. Each file is named after
        // the current millisecond timestamp, so every save writes a new file.
        if (qrCache == null) {
            qrCache = ZXingUtils.createQRImage(viewModel.getTitle(), ScreenTools.instance(this).getScreenWidth(), ScreenTools.instance(this).getScreenWidth());
        }
        FileUtils.saveBitmap(System.currentTimeMillis() + ".png", qrCache);
        CommonUtils.showToast(this, "");
    }

    /**
     * 生成二维码
     */
    public void showQrCode(String content) {
        viewModel.setTitle(content);
        // Sized from the image view's layout params, which must hold fixed pixel sizes;
        // MATCH_PARENT and WRAP_CONTENT are negative constants.
        qrBitmap = ZXingUtils.createQRImage(content,
                dataBind.shareImage.getLayoutParams().width,
                dataBind.shareImage.getLayoutParams().height);
        dataBind.shareImage.setImageBitmap(qrBitmap);
    }

    /**
     * 分享回调交给 UMShareAPI 处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first; the share SDK then receives every result so its callbacks
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 预览图片
     */
    public void openQrImage() {
        // Without a title there is nothing to preview, so the call returns.
        if (viewModel.getTitle() == null) {
            return;
        }
        toNewActivity(ImageActivity.class, viewModel.getTitle());
        // Passing 0 for both animations turns off the screen transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share;
    }
}
