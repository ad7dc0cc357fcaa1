/*
 * Tests ReplyActivity, which shows one forum comment with its replies and sends new replies
 * through a dialog. start builds the comment from JSON with Gson and passes it under an empty
 * extra key. openDialog taps reply, types and sends. The tests check ShopServer's replies list.
 */
package com.cq.hifrult;

import static org.junit.Assert.*;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cq.hifrult.bean.forum.ForumEvalute;
import com.cq.hifrult.ui.activity.home.ReplyActivity;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ReplyActivityTest extends ShopTest {
    /**
     * A fixed publish time in epoch milliseconds; the expected text is formatted in the system
     * zone, so the check holds in any time zone.
     */
    static final long TIME = 1546300800000L;

    ReplyActivity start() {
        // Gson reads leniently, so the unquoted keys and single quotes parse; the second reply has
        // no userInfo, which checks a reply without an author.
        ForumEvalute evalute = new Gson().fromJson("{oneLevel:{id:'7',content:'好吃',publishTime:" + TIME
                + ",userInfo:{nickName:'小明'}},twoLevel:[{content:'同意',userInfo:{nickName:'小红'}},"
                + "{content:'不错'}]}", ForumEvalute.class);
        Intent intent = new Intent().putExtra("", evalute);
        return Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
    }

    static DialogFragment openDialog(ReplyActivity activity, String reply) {
        click(activity, R.id.ll_reply);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("reply");
        ((EditText) dialog.getView().findViewById(R.id.et_reply)).setText(reply);
        dialog.getView().findViewById(R.id.tv_reply_send).performClick();
        return dialog;
    }

    @Test
    public void showsCommentAndRepliesAndSendsAReply() throws InterruptedException {
        logIn();
        ReplyActivity activity = start();
        assertEquals("小明", text(activity, R.id.tv_evalute_username));
        assertEquals("好吃", text(activity, R.id.tv_evalute_content));
        String time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(Instant.ofEpochMilli(TIME).atZone(ZoneId.systemDefault()));
        assertEquals(time, text(activity, R.id.tv_evalute_time));
        RecyclerView list = activity.findViewById(R.id.lv_reply);
        // A reply with an author shows as name, full-width colon, content; one without an author
        // shows its content alone.
        assertEquals("小红：同意", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("不错", ((TextView) list.getChildAt(1)).getText().toString());

        openDialog(activity, "谢谢");
        waitUntil(() -> server.replies.size() == 1);
        // The id sent is the oneLevel id from the JSON, 7.
        assertEquals(Map.of("evaluteId", "7", "content", "谢谢"), server.replies.get(0));
    }

    @Test
    public void emptyReplyIsRefused() throws InterruptedException {
        logIn();
        DialogFragment dialog = openDialog(start(), "");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // Waits a fixed 200 ms, since there is no event to wait for when nothing should be sent.
        Thread.sleep(200);
        assertTrue(server.replies.isEmpty());
    }

    @Test
    public void closingTheDialogBeforeTheAnswerDoesNotCrash() throws InterruptedException {
        logIn();
        ReplyActivity activity = start();
        // Dismissing right after sending, and running pending transactions, removes the dialog
        // before the server answers; runAnswers then delivers that answer, and the test passes if
        // nothing throws.
        openDialog(activity, "谢谢").dismiss();
        activity.getFragmentManager().executePendingTransactions();
        runAnswers();
    }
}
