/*
 * Drives MakePostActivity through picking photos, cropping a cover and posting, against
 * ShopServer. start logs in and fills in the title and content. pick answers the pending picker
 * request with files it writes to the cache directory. The tests check what reached the server's
 * wishes list.
 */
package com.cq.hifrult;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.cq.hifrult.bus.UpLoadBus;
import com.cq.hifrult.ui.activity.home.MakePostActivity;
import com.cq.hifrult.ui.adapter.AddPhotoAdapter;
import com.cq.hifrult.utils.RxBus;

import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MakePostActivityTest extends ShopTest {
    MakePostActivity start(String title, String content) throws InterruptedException {
        logIn();
        MakePostActivity activity = Robolectric.buildActivity(MakePostActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_post_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_post_content)).setText(content);
        return activity;
    }

    static void pick(MakePostActivity activity, String... names) throws Exception {
        // Takes the activity's latest startActivityForResult, so it must follow the tap that
        // opened the picker; each file holds its own name as bytes, which lets the crop step
        // verify which file it received.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(activity.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            paths.add(file.getPath());
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
    }

    @Test
    public void postWithPhotosAndCroppedCoverReachesServer() throws Exception {
        MakePostActivity activity = start("苹果树", "今年结果很多");
        // The counter shows the content's six characters, not the title's three.
        assertEquals("6/200字", text(activity, R.id.tv_post_count));
        GridView grid = activity.findViewById(R.id.gv_post_img);
        AddPhotoAdapter photos = (AddPhotoAdapter) grid.getAdapter();
        // Each tap targets the slot after the photos picked so far, 0 and then 1, and the count is
        // awaited because the adapter updates only after the result arrives.
        photos.getView(0, null, grid).performClick();
        pick(activity, "a.jpg");
        waitUntil(() -> photos.getPhotoCount() == 1);
        photos.getView(1, null, grid).performClick();
        pick(activity, "b.jpg");
        waitUntil(() -> photos.getPhotoCount() == 2);

        // Subscribes before the crop so the UpLoadBus posted for the cover is recorded, since
        // RxBus keeps no past events.
        TestSubscriber<UpLoadBus> cover = RxBus.getDefault().toFlowable(UpLoadBus.class).test();
        click(activity, R.id.iv_upload_logo);
        pick(activity, "封面 c.jpg");
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop request must carry the picked file as its data and name an output Uri, which
        // the test fills with bytes for the cropped image.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        byte[] picked = activity.getContentResolver().openInputStream(crop.intent.getData()).readAllBytes();
        assertEquals("封面 c.jpg", new String(picked));
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write("cropped".getBytes());
        }
        // The data is null because the result lies in the output Uri written above.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitUntil(() -> cover.valueCount() == 1);

        click(activity, R.id.tv_title_right);
        waitUntil(activity::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        String files = "http://localhost:" + server.port() + "/files/";
        Map<String, String> wish = server.wishes.get(0);
        // The server numbers uploads in order of arrival: a.jpg and b.jpg became 1 and 2 when
        // picked, and the cropped cover became 3; the photo URLs are joined by a comma.
        assertEquals(Arrays.asList("苹果树", "今年结果很多", files + "3.jpg", files + "1.jpg," + files + "2.jpg"),
                Arrays.asList(wish.get("title"), wish.get("content"), wish.get("logo"), wish.get("imgs")));
    }

    @Test
    public void emptyTitleStopsThePost() throws Exception {
        MakePostActivity activity = start("", "内容");
        click(activity, R.id.tv_title_right);
        // Checked at once, without waiting, so the refusal and its toast must come on the tap
        // itself.
        assertEquals("请输入您要发布的标题", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.wishes.isEmpty());
    }
}
