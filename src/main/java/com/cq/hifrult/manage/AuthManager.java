/*
 * Keeps the login in a static field backed by SharedPreferences under the key "auth" as JSON.
 * App.onCreate must call init before any request reads geteAuth. updateUser replaces the login in
 * memory and on disk together.
 */
package com.cq.hifrult.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cq.hifrult.bean.user.UserResponse;
import com.google.gson.Gson;

/** The saved login, kept in SharedPreferences so that it survives a restart. */
public class AuthManager {
    private static UserResponse.Data auth;

    public static void init(Context context) {
        // If nothing is saved, getString gives null, Gson turns that into null, and the user is
        // signed out.
        auth = new Gson().fromJson(prefs(context).getString("auth", null), UserResponse.Data.class);
    }

    /** Null when signed out. */
    public static UserResponse.Data geteAuth() {
        return auth;
    }

    /** Saves the latest user data; an answer without a token keeps the login's. */
    public static void updateUser(Context context, UserResponse.Data data) {
        // Token copied before auth is replaced; afterwards the old token could no longer be read.
        // data must not be null.
        if (data.getToken() == null && auth != null) {
            data.setToken(auth.getToken());
        }
        auth = data;
        // apply() writes to disk in the background; readers use the field, which is already
        // updated.
        prefs(context).edit().putString("auth", new Gson().toJson(data)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }
}
