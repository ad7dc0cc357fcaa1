/*
 * Sends login and user-info forms; the callback parses the answer into UserResponse.
 */
package com.cq.hifrult.api;

import com.cq.hifrult.bean.user.UserResponse;
import com.cq.hifrult.manage.BaseUICallBack;

import okhttp3.FormBody;

public class UserAPI {
    public static void login(String phone, String password, BaseUICallBack<UserResponse> callBack) {
        BaseAPI.post("user/login", new FormBody.Builder().add("phone", phone).add("password", password), callBack);
    }

    public static void getUserInfo(BaseUICallBack<UserResponse> callBack) {
        // Sends an empty form, so the user is known only by the token header BaseAPI adds.
        BaseAPI.post("user/info", new FormBody.Builder(), callBack);
    }
}
