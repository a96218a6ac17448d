/*
 * Stores small user and app values in three private SharedPreferences stores and keeps a
 * duplicate-free search history list. Each method that touches storage goes through getShared with
 * AppContext.getContext(), so AppContext must be set up before the first call, and the Context
 * arguments are never read. User fields live in the "userId" store, the first-launch flag lives in
 * "start", and history entries live in "history" as numbered keys plus a "number" counter. Each
 * query returns a fixed default when its key is absent. deleteUser and deleHisData each wipe a
 * whole store.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velverio.gangfriend.mylibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtil {

    /**
     * Also the prefix for history keys: entry i is stored under "history" + i, such as "history0".
     */
    private static  String FILE_NAME = "history";
    private static String FILE_NAME_USER = "userId";
    private static String FILE_NAME_START = "start";

    /**
     * The ac parameter is ignored and the application context is used instead, so the returned
     * preferences are not tied to any Activity; MODE_PRIVATE limits the file to this app.
     */
    public static SharedPreferences getShared(Context ac, String fileName) {
        return AppContext.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }


    /**
     * 存入用户名
     */
    public static void addUserName(Context ac, String name) {
        // commit writes synchronously and blocks until the value is saved, while the setters that
        // use apply queue the write in the background.
        getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("name", name).commit();
    }


    /**
     * 取出用户名
     */
    public static String searchUserName(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("name", "先生/女士");
    }


    /**
     * 存入用户token
     */
    public static void addToken(Context ac, String token) {
        getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("token", token).commit();
    }


    /**
     * 取出用户token
     */
    public static String queryToken(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("token", "");
    }


    /**
     * 添加用户新老版本的记录
     */
    public static void addIsNew(Context ac, boolean isNew) {
        // apply returns at once; in-process readers see the new value immediately, even before it
        // reaches disk.
        getShared(AppContext.getContext(), FILE_NAME_USER).edit().putBoolean("new",isNew).apply();
    }


    /**
     * 取出用户新老版本的记录
     */
    public static boolean queryIsNew(Context ac) {
        // The default of true means a user with no stored record counts as new.
        return getShared(AppContext.getContext(), FILE_NAME_USER).getBoolean("new", true);
    }


    /**
     * 存入发光词
     */
    public static void addLight(Context ac, String light) {
        getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("light", light).apply();
    }


    /**
     * 取出发光词
     */
    public static String queryLight(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("light", null);
    }


    /**
     * The Integer is unboxed for putInt, so a null id throws NullPointerException.
     */
    public static boolean addPeisongID(Context ac, Integer id) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit()
                .putInt("peiSongID", id).commit();
    }


    /**
     * Held only in process memory: it is empty until addPassword runs and is lost when the process
     * ends.
     */
    private static String password = "";

    /**
     * 存入用户密码. It is kept in memory only, and a copy that an earlier version saved in plain
     * text is removed from the preferences.
     */
    public static boolean addPassword(Context ac, String password) {
        // The field is set before the edit, so querypassword returns the new value even if the
        // commit returns false.
        SharedPreferencesUtil.password = password;
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit()
                .remove("password").commit();
    }

    /**
     * 获得用户密码
     */
    public static String querypassword(Context ac) {
        return password;
    }

    /**
     * 存入商家ID
     */
    public static boolean addStoreID(Context ac, Integer id) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit()
                .putInt("storeID", id).commit();
    }


    /**
     * 存入当前用户状态
     */
    public static boolean addUserMoodStatus(Context ac, Integer moodstate) {
        // Null is replaced by 1, the same value queryUserMoodStatus returns when nothing is
        // stored, so unboxing cannot fail.
        if (moodstate == null) {
            moodstate=1;
        }
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit()
                .putInt("moodStatus", moodstate).commit();
    }

    /**
     * 获得用户当前状态
     */
    public static int queryUserMoodStatus(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getInt(
                "moodStatus", 1);
    }




    /**
     * 存入用户id
     */
    public static boolean addUserID(Context ac, Integer id) {
        return getShared(AppContext.getContext(), FILE_NAME_USER)
                .edit().putInt("userID", id).commit();
    }

    /**
     * 获得用户userID
     */
    public static int queryUserID(Context ac) {
        // -1 means no id is stored; queryStoreID and queryPeiSongID use the same sentinel.
        return getShared(AppContext.getContext(), FILE_NAME_USER).getInt("userID", -1);
    }


    /**
     * 获得用户存在哪个商家
     */
    public static int queryStoreID(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getInt("storeID", -1);
    }




    /**
     * 获得配送ID
     */
    public static int queryPeiSongID(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getInt("peiSongID", -1);
    }

    /**
     * 获得用户手机号码
     */
    public static String queryPhone(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("phone", null);
    }


    /**
     * 添加别名
     */
    public static boolean addAlias(Context ac, int alias) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putInt("alias", alias).commit();
    }


    /**
     * 查询别名
     */
    public static int queryAlias(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getInt("alias", 0);
    }



    /**
     * 添加等级
     */
    public static boolean addLevel(String a) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("level", a).commit();
    }



    /**
     * 查询等级
     */
    public static String queryLevel() {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("level", "a");
    }




    /**
     * 添加日期
     */
    public static boolean addYearMonthDay(Context ac, String ymd) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("ymd", ymd).commit();
    }



    /**
     * 记录已经进入过app
     */
    public static boolean saveIsStartFirst(Context ac) {
        // Kept in the "start" store, which deleteUser does not clear, so the first-launch flag
        // survives a logout.
        return getShared(AppContext.getContext(), FILE_NAME_START).edit().putBoolean("isFirst", false).commit();
    }



    /**
     * 判断是不是第一次进入app
     */
    public static boolean isStartFirst(Context ac) {
        // Stays true until saveIsStartFirst has run once.
        return getShared(AppContext.getContext(), FILE_NAME_START).getBoolean("isFirst", true);
    }




    /**
     * 查询日期
     */
    public static String queryYearMonthDay(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("ymd", null);
    }



    /**
     * 添加phone
     */
    public static boolean addPhone(Context ac, String phone) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("phone", phone).commit();
    }


    /**
     * 增加云token
     */
    public static boolean addRongYunToken(Context ac, String rToken) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("rToken", rToken).commit();
    }


    /**
     * 查询云token
     */
    public static String queryRongYunToken(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("rToken", "");
    }


    /**
     * 添加share
     */
    public static boolean addShare(Context ac, String share) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("share", share).commit();
    }


    public static String queryShare(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("share", "https://www.pgyer.com/mUdg");
    }



    public static void deleteUser(Context ac) {
        // Removes every key in the "userId" store, including token, ids, phone and level; the
        // in-memory password is not reset.
        getShared(AppContext.getContext(), FILE_NAME_USER).edit().clear().apply();
    }


    /**
     * 添加isTop
     */
    public static boolean addIsTop(Context ac, String isTop) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).edit().putString("isTop", isTop).commit();
    }

    public static String queryIsTop(Context ac) {
        return getShared(AppContext.getContext(), FILE_NAME_USER).getString("isTop", "");
    }





    /**
     * 查询历史记录
     */
    public static List<String> getHisData(boolean isRe, Context ac) {
        SharedPreferences shared = getShared(AppContext.getContext(), FILE_NAME);
        // "number" counts every slot ever written, not the live entries; slots removed as
        // duplicates read back as null.
        int num = shared.getInt("number", 0);
        List<String> list = new ArrayList<String>();
        if (num != 0) {
            // With isRe the list is newest-first and skips gaps; otherwise index i matches key
            // suffix i and keeps nulls, which addHisData relies on. For example, with number 3 and
            // slot 1 removed, true gives [h2, h0] and false gives [h0, null, h2].
            if (isRe) {
                // 倒序取出，跳过已删除的记录
                for (int i = num - 1; i >= 0; i--) {
                    String his = shared.getString(FILE_NAME + i, null);
                    if (his != null) {
                        list.add(his);
                    }
                }
            } else {
                // 正序取出，保留已删除的空位
                for (int i = 0; i < num; i++) {
                    String his = shared.getString(FILE_NAME + i, null);
                    list.add(his);
                }
            }

        }
        return list;
    }




    /**
     * 删除历史记录
     */
    public static void deleHisData(Context ac) {
        // Clearing also drops "number", so the next addHisData starts again at slot 0.
        getShared(AppContext.getContext(), FILE_NAME).edit().clear().apply();
    }




    /**
     * 添加历史记录
     */
    public static void addHisData(Context ac, String data) {
        boolean isHave = false;// 判断共享参数是不是有重复数据
        int position = -1;
        SharedPreferences shared = getShared(AppContext.getContext(), FILE_NAME);
        // The gap-preserving order is needed so that position equals the slot index of the
        // duplicate.
        List<String> listShar = getHisData(false, AppContext.getContext());
        for (int i = 0; i < listShar.size(); i++) {
            if (listShar.get(i) != null) {
                if (listShar.get(i).equals(data)) {
                    isHave = true;
                    position = i;
                    break;
                }
            }
        }
        // 添加的时候，如果最后一个数据跟要添加的数据相同,就不添加了
        int number = shared.getInt("number", 0);
        if (number != 0) {
            // If the match is already the newest slot, nothing changes. For example, with slots
            // [a, b] and number 2, adding b finds position 1 and returns.
            if ((number - 1) == position) {
                return;
            }
        }
        // Otherwise the older copy is removed and the value is appended at slot number, which
        // moves it to the newest position. Adding a to [a, b, c] empties slot 0, writes slot 3 and
        // sets number to 4, so the reversed read gives a, c, b. The counter only grows and is
        // never compacted.
        if (isHave) {
            // 共享参数有重复数据，先删掉重复的那条
            SharedPreferences.Editor editor1 = shared.edit();
            editor1.remove(FILE_NAME + position);
            editor1.apply();

        }
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(FILE_NAME + number, data);
        editor.putInt("number", number + 1);
        editor.apply();
    }

}
