/*
 * Wraps the app's "users" SharedPreferences file: one method wipes it, and the getters each read
 * one string key from it. Every method reopens the file through the stored context rather than
 * caching a SharedPreferences instance. Every getter falls back to an empty string when its key is
 * absent, so a caller cannot tell a missing value from one stored as empty.
 */
package cn.zenrovex.vantage.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description：用户信息工具类
 */
public class UserInfoUtil {
    /**
     * Held for the object's whole lifetime; a null context makes every method throw
     * NullPointerException.
     */
    private Context context;

    public UserInfoUtil(Context context) {
        this.context = context;
    }

    public void clearUserInfo() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // clear() followed by apply() removes every key in the file, pushkey included, and writes
        // to disk asynchronously; once that lands, each getter below returns its empty-string
        // default.
        edit.clear().apply();
        edit.putString("uname", "");
        edit.putString("himg", "");
        edit.putString("uid", "");
        edit.putString("companyid", "");
        edit.putString("customerid", "");
        edit.putString("phone", "");
        edit.putString("kefu_im_id", "");
        edit.putString("kefu_im_name", "");
        edit.putString("admin_uid", "");
        edit.putString("is_first", "");
        sharedPreferences.edit().apply();
    }
    public String getPshKey() {
        // MODE_MULTI_PROCESS asks Android to reload the file from disk if another process changed
        // it since it was last loaded.
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("pushkey", "");
    }
    public String getIsFirst() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        // Returns the raw stored text with no conversion to a boolean, so callers must compare the
        // string themselves.
        return sharedPreferences.getString("is_first", "");
    }

    public String getUid() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("uid", "");
    }

    public String getAdminUid() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("admin_uid", "");
    }

    public String getCustomerid() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("customerid", "");
    }
    public String getCompanyid() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("companyid", "");
    }
    public String getUname() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("uname", "");
    }
    public String getPhone() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("phone", "");
    }
    public String getKefuImID() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("kefu_im_id", "");
    }
    public String getKefuImName() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("users", Context.MODE_MULTI_PROCESS);
        return sharedPreferences.getString("kefu_im_name", "");
    }
}
