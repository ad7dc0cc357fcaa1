/*
 * Wraps OkHttp's Callback so that screens handle answers on the main thread. The body is parsed
 * into clazz on OkHttp's thread, then one Runnable posted to the main Looper decides the outcome.
 * A network failure, an answer Gson cannot parse and a code other than 200 all end in fail, which
 * shows a toast; success is called only for code 200. onFinish runs once after every outcome.
 */
package com.cq.hifrult.manage;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cq.hifrult.App;
import com.cq.hifrult.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses the server's answer into T. On the main thread it calls success(T) when the answer's code
 * is 200, else shows the answer's message, and calls onFinish() after either.
 */
public abstract class BaseUICallBack<T extends BaseResponse> implements Callback {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Class<T> clazz;

    public BaseUICallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void success(T response);

    public void onFinish() {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Toasts must be shown on the main thread, so the failure is posted there.
        handler.post(() -> fail("网络连接失败"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        T t;
        try {
            // A parse error and an empty body both leave t null, which shows the server-error
            // toast.
            t = new Gson().fromJson(response.body().string(), clazz);
        } catch (JsonParseException e) {
            t = null;
        }
        // A lambda needs an effectively final variable, and t is assigned in two branches.
        T answer = t;
        handler.post(() -> {
            if (answer == null) {
                fail("服务器返回错误");
            } else if (answer.getCode() == 200) {
                success(answer);
                onFinish();
            } else {
                // e.g. {"code":401,"msg":"..."} shows that msg, then onFinish.
                fail(answer.getMsg());
            }
        });
    }

    private void fail(String msg) {
        // Uses the Application context because the callback holds no screen of its own.
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        onFinish();
    }
}
