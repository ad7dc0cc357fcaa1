/*
 * Keeps the running Application in instance for code without a Context, and loads the saved login
 * at start.
 */
package com.cq.hifrult;

import android.app.Application;

import com.cq.hifrult.manage.AuthManager;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AuthManager.init(this);
    }
}
