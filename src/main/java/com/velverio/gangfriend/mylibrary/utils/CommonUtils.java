package com.velverio.gangfriend.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.ZhiDingBean;
import com.velverio.gangfriend.login.LoginActivity;
import com.velverio.gangfriend.mylibrary.AppConstant;

import org.litepal.crud.DataSupport;

import java.util.HashMap;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 常用工具方法
 */
public class CommonUtils {

    private static long lastClickTime;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转登录
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 隐藏软键盘 (the focused view's)
     */
    public static void hideSofe(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘, whichever view has it
     */
    public static void hintKbOne(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * True for a second click within 500 ms of the last one.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 距离 in metres, shown in m below 1 km and in km above.
     */
    public static String jisuanDistance(Double distance) {
        if (distance == null) {
            return "";
        }
        if (distance < 1000) {
            return (int) distance.doubleValue() + "m";
        }
        return TimeUtils.doubleUtilOne(distance / 1000) + "km";
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was; empty when it can't be read.
     */
    public static String jisuanTime(String time) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis() - TimeUtils.stringToLong(time)) / 60000;
        } catch (Exception e) {
            return "";
        }
        if (minutes < 60) {
            return Math.max(minutes, 1) + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        }
        return minutes / (60 * 24) + "天前";
    }

    /**
     * 团龄: days since the user became a team leader.
     */
    public static String teamTime(String tuanTime) {
        try {
            long days = (System.currentTimeMillis() - TimeUtils.stringToLong(tuanTime)) / (24 * 3600 * 1000L);
            return "团龄" + (days + 1) + "天  ";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTitle(UserBean user) {
        if (user.getIsSelfTuan() == 1) {
            return "自营团长";
        } else if (user.getIsSignTuan() == 1) {
            return "签约团长";
        }
        return "拼友";
    }

    /**
     * Province and city; a city named like its province (北京市) appears once.
     */
    public static String getArrName(String province, String city) {
        province = province == null ? "" : province;
        city = city == null ? "" : city;
        return province.equals(city) ? province : province + city;
    }

    public static String getPayType(int payType) {
        switch (payType) {
            case AppConstant.PAY_ZFB:
                return "支付宝";
            case AppConstant.PAY_WX:
                return "微信";
            default:
                return "余额";
        }
    }

    /**
     * True when the text holds an emoji (a character outside the basic multilingual plane or in the
     * symbol blocks).
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands a user's name and head image to the IM cache.
     */
    public static void refreshUserInfo(UserBean user) {
        if (user == null) {
            return;
        }
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.getId() + "", user.getNickName(),
                Uri.parse(Apis.IMAGE_URL + user.getHeadImg())));
    }

    /**
     * The stored settings of a group, made when there are none yet.
     */
    private static ZhiDingBean groupSetting(String groupId) {
        List<ZhiDingBean> list = DataSupport.findAll(ZhiDingBean.class);
        for (ZhiDingBean bean : list) {
            if (bean.getGroupId() == Integer.valueOf(groupId)) {
                return bean;
            }
        }
        ZhiDingBean bean = new ZhiDingBean();
        bean.setGroupId(Integer.valueOf(groupId));
        return bean;
    }

    public static void saveTop(String groupId, boolean saveQunChat) {
        ZhiDingBean bean = groupSetting(groupId);
        bean.setSaveQunChat(saveQunChat);
        bean.save();
    }

    public static void showName(String groupId, boolean saveName) {
        ZhiDingBean bean = groupSetting(groupId);
        bean.setSaveName(saveName);
        bean.save();
    }

    /**
     * A message that comes without a title gets one from its type: 1 to 3 concern the user's own
     * team, 4 is a recommendation, 5 to 9 concern a team the user joined.
     */
    public static void setMessageStatus(MessageHelpBean bean) {
        if (bean.getTitle() != null) {
            return;
        }
        if (bean.getType() <= 3) {
            bean.setTitle("我的拼团");
        } else if (bean.getType() == 4) {
            bean.setTitle("推荐拼团");
        } else {
            bean.setTitle("我参加的拼团");
        }
    }

    /**
     * A frame of the video at url; MICRO_KIND scales it down to 96x96.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null && kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Player without title and back button, going full screen from its button. A given bean is
     * marked as playing once started.
     */
    public static void initVideo(final StandardGSYVideoPlayer player, final Activity activity, String tag, final DynamicBean bean) {
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.startWindowFullscreen(activity, false, true);
            }
        });
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        if (bean != null) {
            player.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    bean.setPlay(true);
                }
            });
        }
    }

    /**
     * 导航: hands the place to a map app; tells the user when none is installed.
     */
    public static void openMapNavigation(Activity activity, LatLng latLng, String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude
                + "?q=" + latLng.latitude + "," + latLng.longitude + "(" + Uri.encode(address == null ? "" : address) + ")"));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            showToast(activity, "未安装地图应用");
            return;
        }
        activity.startActivity(intent);
    }
}
