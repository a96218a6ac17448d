/*
 * Builds a bottom sheet of share targets and hands the chosen platform to the Umeng ShareAction
 * API. A constructor picks the share type: an ImageCallBack gives a link card with title, summary
 * and thumbnail, and a TextCallBack gives plain text. Each constructor fills its fields first and
 * then calls create, which inflates the layout, wires every button to onClick and builds one
 * UMShareListener. onClick maps a button id to a SHARE_MEDIA value, calls share, then closes the
 * dialog. Share outcomes go back through the ImageCallBack, and the pinyou button goes to a
 * separately set SharePinYouCallBack.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.DialogShareLayoutBinding;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享dialog
 */

public class ShareDialog implements View.OnClickListener {

    /**
     * Set after construction through setmSharePinYouCallBack; while it is null, the pinyou button
     * only closes the dialog.
     */
    private SharePinYouCallBack mSharePinYouCallBack;
    public static String web_url = "http://sj.qq.com/myapp/detail.htm?apkName=com.velverio.gangfriend";
    // 分享类型
    public final int TEXT = 0;
    public final int IMAGE = 1;
    public final int MEDIA = 2;
    private String imageUrl;
    private String url;
    private String title;
    /**
     * Stays IMAGE unless the TextCallBack constructor changes it, so the one-argument constructor
     * yields an image share with null title, link and bitmap.
     */
    private int type = IMAGE;
    private String summary = "拼友团-吃喝玩乐购一起拼团";
    //    主要是用来分享分享后结果接收回调的
    private ImageCallBack callBack;
    // 界面UI
    private DialogShareLayoutBinding shareLayoutBinding;
    private BottomDialog payDialog;
    private Bitmap bitmap;
    /**
     * Must be set before create runs, because create reads it once to change the dialog title.
     */
    private boolean isZhuanFa = false;

    private Activity context;

    private UMShareListener shareListener;
    private String success = "分享成功";
    private String fail = "分享失败";
    private String cancel = "取消分享";

    public ShareDialog(Activity context) {
        this.context = context;
        create(context);
    }

    /**
     * 默认分享的文字是拼友团-吃喝玩乐购一起拼团
     * callBack.getSummary() 不为空时使用其文字
     *
     * @param context
     * @param callBack
     */
    public ShareDialog(Activity context, ImageCallBack callBack) {
        this.type = IMAGE;
        this.context = context;
        this.bitmap = callBack.getBitMap();
        // A null link from the callback falls back to the value stored by
        // SharedPreferencesUtil.queryShare.
        if (callBack.getImageUrl() != null) {
            this.imageUrl = callBack.getImageUrl();
        } else {
            this.imageUrl = SharedPreferencesUtil.queryShare(context);
        }
        this.title = callBack.getTitle();
        this.callBack = callBack;
        // A null summary keeps the default text in summary.
        if (callBack.getSummary() != null) {
            this.summary = callBack.getSummary();
        }
        create(context);
    }

    /**
     * 默认是分享， 当要转发的时候 设置
     *
     * @param context
     * @param callBack
     * @param isZhuanFa
     */
    public ShareDialog(Activity context, ImageCallBack callBack, boolean isZhuanFa) {
        this.type = IMAGE;
        this.context = context;
        this.bitmap = callBack.getBitMap();
        // Unlike the two-argument constructor, there is no stored fallback here, so imageUrl stays
        // null when the callback returns null.
        if (callBack.getImageUrl() != null) {
            this.imageUrl = callBack.getImageUrl();
        }
        this.title = callBack.getTitle();
        this.callBack = callBack;
        this.isZhuanFa = isZhuanFa;
        if (callBack.getSummary() != null) {
            this.summary = callBack.getSummary();
        }
        // Switches the result texts to the forward wording, and this must happen before create so
        // the title change applies too.
        if (isZhuanFa) {
            success = "转发成功";
            fail = "转发失败";
            cancel = "取消转发";
        }
        create(context);
    }

    /**
     * The text is kept in url, which share sends through withText for the TEXT type.
     */
    public ShareDialog(Activity context, TextCallBack callback) {
        this.type = TEXT;
        this.context = context;
        this.url = callback.getText();
        create(context);
    }

    public void setPinYouVisible(boolean pinYouVisible) {
        if (shareLayoutBinding != null) {
            shareLayoutBinding.tvPinyou.setVisibility(pinYouVisible ? View.VISIBLE : View.GONE);
        }
    }

    void create(Context context) {
        // The null check makes repeated calls to create do nothing, so the view, binding and
        // listeners are built only once.
        if (null == payDialog) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_layout, null, false);
            shareLayoutBinding = DataBindingUtil.bind(view);
            payDialog = new BottomDialog(context, view);
            if (isZhuanFa) {
                shareLayoutBinding.tvTitle.setText("我要转发");
            }
            shareLayoutBinding.tvQq.setOnClickListener(this);
            shareLayoutBinding.tvQqZone.setOnClickListener(this);
            shareLayoutBinding.tvWeixin.setOnClickListener(this);
            shareLayoutBinding.tvWeixinCircle.setOnClickListener(this);
            shareLayoutBinding.tvXinlang.setOnClickListener(this);
            shareLayoutBinding.tvCancel.setOnClickListener(this);
            // 拼友转发
            shareLayoutBinding.tvPinyou.setOnClickListener(this);

            // The listener is shared by every share call. Its results reach callBack only for the
            // image constructors; with the other constructors callBack is null, so outcomes are
            // dropped.
            shareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    if (callBack != null) {
                        callBack.shareSuccess();
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    if (callBack != null) {
                        callBack.shareFailure();
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    if (callBack != null) {
                        callBack.shareCancel();
                    }
                }
            };
        }
    }

    public void show() {
        if (payDialog != null) {
            payDialog.show();
        }
    }

    void dissmiss() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    /**
     * Builds a new ShareAction for each call, using the type fixed by the constructor. Any type
     * other than TEXT or IMAGE shares nothing.
     */
    public void share(SHARE_MEDIA share_media) {
        switch (type) {
            case TEXT:
                // A plain-text share to SHARE_MEDIA.QQ is refused with a toast, and the listener
                // is never called.
                if (share_media == SHARE_MEDIA.QQ) {
                    CommonUtils.showToast(context, "qq不能分享纯文字");
                    return;
                }
                new ShareAction(context).setPlatform(share_media).withText(url)
                        .setCallback(shareListener).share();
                break;
            case IMAGE:
                // imageUrl becomes the link target and the bitmap becomes its thumbnail, so the
                // card carries title, description and image.
                UMWeb web = new UMWeb(imageUrl);
                web.setTitle(title);
                web.setThumb(new UMImage(context, bitmap));
                web.setDescription(summary);
                new ShareAction(context).setPlatform(share_media).withMedia(web)
                        .setCallback(shareListener).share();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each platform button calls share with its own SHARE_MEDIA value. For example, the
        // qq_zone id becomes SHARE_MEDIA.QZONE.
        switch (v.getId()) {
            case R.id.cancel:
                dissmiss();
                break;
            // 点击拼友转发
            case R.id.pinyou:
                if (mSharePinYouCallBack != null) {
                    mSharePinYouCallBack.onClick();
                }
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.qq_zone:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weixin_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.xinlang:
                share(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
        // Runs after every branch, so the dialog closes right after a share starts, after the
        // pinyou callback runs, or after a click on an unknown id.
        dissmiss();
    }

    /**
     * The getters are read once, in the constructor, so later changes in the implementation do not
     * reach a dialog already built. The three share methods are called from the UMShareListener.
     */
    public interface ImageCallBack {
        String getTitle();

        String getImageUrl();

        Bitmap getBitMap();

        String getSummary();

        void shareSuccess();

        void shareFailure();

        void shareCancel();
    }

    public interface TextCallBack {
        String getText();
    }

    public interface MediaCallBack {
        Bitmap getMedia();
    }

    /**
     * Can be called at any time after construction, because onClick reads the field on every
     * click.
     */
    public void setmSharePinYouCallBack(SharePinYouCallBack mSharePinYouCallBack) {
        this.mSharePinYouCallBack = mSharePinYouCallBack;
    }

    public interface SharePinYouCallBack {
        void onClick();
    }
}
