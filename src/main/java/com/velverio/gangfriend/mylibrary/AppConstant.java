/*
 * Gathers the app's shared constants: string keys, int request and status codes, order and payment
 * states, server result codes and storage paths. Most values are compile-time literals. The path
 * constants are built when the class is first initialized, from external storage and from the
 * cache directory reached through AppContext.getContext(). Because of that, AppContext.init must
 * run before any code touches a path field, or class initialization fails.
 */
package com.velverio.gangfriend.mylibrary;

import android.os.Environment;

import java.io.File;

/**
 * 常量类
 */

public class AppConstant {

    public static final String A = "a";
    public static final String B = "b";
    public static final String C = "c";
    public static final int MSG_SEARCH = 100;
    public static final String TITLE_NAME = "titleName";
    /**
     * ADD through NO_BACK form a run of distinct ints from 101 to 112, so a handler can switch on
     * them without a collision inside this group.
     */
    public static final int ADD = 101;
    public static final int EDIT = 102;
    public static final int SELECT = 103;
    public static final int SELECT_COUPON = 104;
    public static final int SELECT_ADDRESS = 105;
    public static final int CREATE_PEOPLE = 106;
    public static final int SELECT_HOBBY_THREE = 107;
    public static final int SELECT_HOBBY_ONE = 108;
    public static final int SELECT_ZHIYE = 109;
    public static final int SELECT_SINGLESIGN = 110;
    public static final int SELECT_ADDRESS_ONE = 111;
    public static final int NO_BACK = 112;

    public static final int EDIT_NAME = 101;
    public static final int EDIT_PHONE = 102;
    public static final int LOGIN = 333;

    public static final int SUCCESS = 4;
    public static final int FAIL = 5;
    /**
     * CAMERA and CROP are 201 and 202, in a separate 200-range from the 100-range codes above.
     */
    public static final int CAMERA = 201;
    public static final int CROP = 202;
    public static final int INSTALL_PACKAGES_REQUESTCODE = 219;

    public static final int PERMISSION_CODE = 205;
    public static final int PHONE_CODE = 206;
    public static final int PERMISSION_PHONE_LIST_CODE = 207;
    public static final int PHONE_LIST_CODE = 207;
    public static final int PHONE_CALL = 208;

    public static final int PAY = 401;

    public static final int TEAM_HEADER = 3001;

    public static final String MESSAGEPEOPLE = "msg_price";

    public static final int CashMoney = 1; //提现
    public static final int ExchangeMoney = 0; //兑换
    public static final int CashMoney_store = 3; //提现  店铺


    public static final int ONE = 1;
    public static final int SEVEN = 7;
    /**
     * PAY_SUCCESS, PAY_FAIL and PAY_CANCEL map a payment outcome onto 0, 1 and 2.
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAIL = 1;
    public static final int PAY_CANCEL = 2;

    /**
     * These five are blank finals, so each is assigned exactly once, in the static block at the
     * end of the class.
     */
    public static final String SDCARD_PATH;
    public static final String DATA_PATH;
    public static final String LOG_PATH;

    public static final String NET_DATA_PATH;
    public static final String UPDATE_FILE_PATH;

    public static final int PAY_ZFB = 0;
    public static final int PAY_WX = 1;
    public static final int PAY_YE = 2;

    /**
     * Evaluated at class initialization, before the static block runs. If external storage
     * resolves to /storage/emulated/0, this yields
     * /storage/emulated/0/com.velverio.gangfriend/image.
     */
    public static final String IMAGE_DATA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.velverio.gangfriend/image";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String BEAN = "bean";
    public static final String NAME = "name";
    public static final String HINT_NAME = "hintName";

    /**
     * Unlike most fields here, these four keys and Weather_key are not final, so any code can
     * reassign them at runtime.
     */
    public static String WX_ID = "YOUR_WX_APP_ID";
    public static String WX_SECRET = "YOUR_WX_APP_SECRET";
    public static String qq_id = "YOUR_QQ_APP_ID";
    public static String qq_secret = "YOUR_QQ_APP_SECRET";

    public static String Weather_key="YOUR_WEATHER_KEY"; //天气密匙

    public static final int forget= 0; //忘记密码
    public static final int register= 2; //注册
    public static final int sms_login= 1; //短信登录

    public static final int PERMISSION_GPS_CODE=209;//定位权限请求
    public static final int PERMISSION_AUDIO_CODE=209; //录音权限

    public static final int TWO=2;
    public static final int THREE=3;
    public static final int FOUR=4;
    public static final int FIVE=5;
    public static final int SIX=6;
    public static final int EIGHT=8;
    public static final int NINE=9;
    public static final int TEN=10;

    public static final int YA_JIN=1; //约会，组队需要缴纳的押金

    /**
     * -1 lies outside the 1..6 used by the concrete order states, so the "all" choice can never
     * equal a real state.
     */
    public static final int ORDER_ALL=-1; //全部订单
    public static final int ORDER_PUBLISH=1; //待报名
    public static final int ORDER_START=2; //待开始
    public static final int ORDER_GOING=3; //进行中
    public static final int ORDER_ASSESS=4; //待评论
    public static final int ORDER_FINISH=5; //已完成
    public static final int ORDER_JIESAN=6; //已结散

    public static final int PERMISSION_NEICUN=222; //内存卡权限
    public static final int PERMISSION_GPS_ALL=221; //定位权限

    public static final String RULE="share_rule";

    /**
     * As with ORDER_ALL, -1 stays clear of the concrete goods states 0..4.
     */
    public static final int GOODS_ORDER_PAY=0;//代付款状态
    public static final int GOODS_ORDER_FAHUO=1;//待发货
    public static final int GOODS_ORDER_SHOUHUO=2;//待收货
    public static final int GOODS_ORDER_FINISH=3;//已完成
    public static final int GOODS_ORDER_EXIT=4;//退款中
    public static final int GOODS_ORDER_ALL=-1;//全部

    public static final String goods_share_url="goods_info_url";
    public static final String tuan_info_url="tuan_info_url";
    //1: 约会报名,2: 活动报名,3:押金，4:押金赔付，5:发布消息付款
    public static final int pay_attend=1;
    public static final int pay_card=2;
    public static final int pay_yajin=3;
    public static final int pay_yajin_argen=4;
    public static final int pay_message=5;
    /**
     * pay_goods extends the numbering in the comment above to 6.
     */
    public static final int pay_goods=6;

    public static final int bindphone=3; //输入新手机号
    public static final int bindphoneOld=5; //验证旧手机号
    public static final int email=4; //添加邮箱

    public static final int  CARD_YEAR=0; //年
    public static final int  CARD_MONTH=2; //半年
    public static final int  CARD_SON=1; //月

    public static final String  headImg="headImg"; //头像
    public static final String  nickName="nickName"; //昵称

    public static final String status_a="求美食";
    public static final String status_b="想逛街";
    public static final String status_c="无聊中";
    public static final String status_d="想娱乐";

    /**
     * Fixed at class load from the external storage root; for root /s, the value is
     * /s/tempPhoto.jpg.
     */
    public static final  String tempPath=Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempPhoto.jpg"; //裁剪的头像路径
    public static final int ZFB=2;
    public static final int YU_E=0;


    /**
     * Success codes are 1000–1002 and the error cases are 2001–2005. All are long, and the last
     * five are int literals that widen to long.
     */
    public static final long RESCODE_SUCCESS=1000L;//返回成功
    public static final long RESCODE_SUCCESS_MSG=1001L;//返回成功，但是有提示
    public static final long RESCODE_SUCCESS_DATA=1002L;//返回成功，含数据
    public static final long no_login=2001; //未登录
    public static final long login_time=2002; //登录过期
    public static final long no_user=2003;
    public static final long no_permission=2004;
    public static final long no_result=2005; //无数据
    /**
     * These three detail codes occupy 501–503, separate from store and point at 4001 and 4002.
     */
    public static final int jiangli_info=503; //奖励详情
    public static final int store_info=501; //商家详情。
    public static final int team_info=502; //组队详情。
    public static final int store=4001;
    public static final int point=4002;

    static {
        // For a cache directory /c, DATA_PATH becomes /c/data.
        DATA_PATH = AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + "data";
        SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "app_cache";
        // LOG_PATH alone ends with a separator, so a file name can be appended directly. It reads
        // SDCARD_PATH, which must therefore be assigned on the line above.
        LOG_PATH = SDCARD_PATH + File.separator + "log" + File.separator;

        // Depends on DATA_PATH being assigned first; continuing the example, this gives
        // /c/data/net_cache.
        NET_DATA_PATH = DATA_PATH + File.separator + "net_cache";
        UPDATE_FILE_PATH = SDCARD_PATH + File.separator + "update";
    }
}
