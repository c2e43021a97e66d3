package cn.tellazo.weishunyoupin.common.manager;

import android.text.TextUtils;

import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Login state, the token sent with every request (a tourist gets one too) and the last loaded
 * profile, all kept in the default MMKV.
 */
public class UserManager {

    private static final String KEY_LOGIN = "user_is_login";
    private static final String KEY_TOKEN = "user_login_token";
    private static final String KEY_USER = "user_info";

    public static boolean isLogin() {
        return MMKV.defaultMMKV().decodeBool(KEY_LOGIN, false);
    }

    public static void changeLogin(boolean login) {
        MMKV.defaultMMKV().encode(KEY_LOGIN, login);
    }

    public static void setLoginToken(String token) {
        if (token == null) {
            MMKV.defaultMMKV().removeValueForKey(KEY_TOKEN);
        } else {
            MMKV.defaultMMKV().encode(KEY_TOKEN, token);
        }
    }

    public static String getLoginToken() {
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN, null);
    }

    public static void saveUser(UserInfoEntity user) {
        if (user == null) {
            MMKV.defaultMMKV().removeValueForKey(KEY_USER);
        } else {
            MMKV.defaultMMKV().encode(KEY_USER, new Gson().toJson(user));
        }
    }

    public static UserInfoEntity getUser() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoEntity.class);
    }

    /**
     * A member has a grade and an experience other than empty or "0", the rule the member
     * center uses.
     */
    public static boolean userIsMember(UserInfoEntity user) {
        return user != null && !TextUtils.isEmpty(user.grade)
                && !TextUtils.isEmpty(user.experience) && !"0".equals(user.experience);
    }
}
