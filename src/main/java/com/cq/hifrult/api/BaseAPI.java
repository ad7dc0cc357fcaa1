/*
 * Builds and sends the app's HTTP requests on one shared OkHttp client. Every request goes through
 * request(path), which joins baseUrl and path and adds a token header whenever AuthManager holds a
 * login. post sends a form and returns at once, with the answer handed to the callback on OkHttp's
 * thread. upload blocks until the server answers and reads the image's URL out of the JSON.
 */
package com.cq.hifrult.api;

import com.cq.hifrult.bean.user.UserResponse;
import com.cq.hifrult.manage.AuthManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Talks to the shop's server; a request carries the saved login's token. */
public class BaseAPI {
    /** The server's address: this machine by default, a test points it at its own server. */
    public static String baseUrl = "http://localhost:8080/";
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Enqueues the call, so callback runs later on an OkHttp worker thread and not the caller's.
     */
    static void post(String path, FormBody.Builder form, Callback callback) {
        client.newCall(request(path).post(form.build()).build()).enqueue(callback);
    }

    /** Uploads an image file and answers the URL under which the server serves it. */
    public static String upload(File file) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        try (Response response = client.newCall(request("upload").post(body).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).get("data").getAsString();
        }
    }

    /**
     * Reads the login on every call, so a login saved after start-up is sent from the next request
     * on; a signed-out user's requests carry no token header.
     */
    private static Request.Builder request(String path) {
        Request.Builder request = new Request.Builder().url(baseUrl + path);
        UserResponse.Data auth = AuthManager.geteAuth();
        if (auth != null) {
            request.header("token", auth.getToken());
        }
        return request;
    }
}
