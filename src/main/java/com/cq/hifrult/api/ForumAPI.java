/*
 * Posts forum forms through BaseAPI.post; every value goes as a form string, with the ints written
 * in decimal. The callback parses the answer as a plain BaseResponse, so only its code and message
 * are read.
 */
package com.cq.hifrult.api;

import com.cq.hifrult.bean.BaseResponse;
import com.cq.hifrult.manage.BaseUICallBack;

import okhttp3.FormBody;

public class ForumAPI {
    /** imgs: the photo URLs, comma-joined. */
    public static void addWish(String title, String logo, String content, String imgs, int type, int status,
                               BaseUICallBack<BaseResponse> callBack) {
        // type and status are sent as their decimal text, e.g. 2 becomes "2".
        BaseAPI.post("forum/addWish", new FormBody.Builder().add("title", title).add("logo", logo)
                .add("content", content).add("imgs", imgs).add("type", String.valueOf(type))
                .add("status", String.valueOf(status)), callBack);
    }

    /** Replies to the first-level comment evaluteId. */
    public static void reply(String evaluteId, String content, BaseUICallBack<BaseResponse> callBack) {
        BaseAPI.post("forum/reply", new FormBody.Builder().add("evaluteId", evaluteId).add("content", content), callBack);
    }
}
