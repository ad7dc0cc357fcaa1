/*
 * Uploads local image files one after another on an I/O thread through BaseAPI.upload, keeping the
 * URLs in the order of the paths. On the main thread it posts them on RxBus, either as one
 * UpLoadBus or as one UpLoadsBus list. Any failure shows a toast instead, and nothing is posted.
 */
package com.cq.hifrult.utils;

import android.content.Context;
import android.widget.Toast;

import com.cq.hifrult.api.BaseAPI;
import com.cq.hifrult.bus.UpLoadBus;
import com.cq.hifrult.bus.UpLoadsBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Uploads images to the server and posts the URLs it gives on RxBus. */
public class UpLoadImageUtils {
    public static void loadImage(Context context, String path) {
        // Only the first URL is posted, and it is the only one, since the list holds a single
        // path.
        upload(context, Collections.singletonList(path), urls -> RxBus.getDefault().post(new UpLoadBus(urls.get(0))));
    }

    public static void loadImages(Context context, List<String> paths) {
        upload(context, paths, urls -> RxBus.getDefault().post(new UpLoadsBus(urls)));
    }

    private static void upload(Context context, List<String> paths, Consumer<List<String>> done) {
        Single.fromCallable(() -> {
            List<String> urls = new ArrayList<>();
            // A failure on any file drops the whole batch, including URLs already received.
            for (String path : paths) {
                urls.add(BaseAPI.upload(new File(path)));
            }
            return urls;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, e -> Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show());
    }
}
