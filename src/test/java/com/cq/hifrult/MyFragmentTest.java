/*
 * Checks the My tab, reached through AppTest's helpers. When logged out, order taps lead to
 * LoginActivity but About opens. When logged in, the user's figures from ShopServer fill the tab
 * and are passed on to BalanceActivity.
 */
package com.cq.hifrult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cq.hifrult.ui.activity.LoginActivity;
import com.cq.hifrult.ui.activity.MainActivity;
import com.cq.hifrult.ui.activity.my.AboutUsActivity;
import com.cq.hifrult.ui.activity.my.wallet.BalanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends ShopTest {
    @Test
    public void signedOutEntriesAskForLoginButAboutOpens() {
        MainActivity main = AppTest.startApp();
        AppTest.tapTab(main, 1);
        click(main, R.id.tv_order);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        click(main, R.id.tv_about_me);
        assertEquals(AboutUsActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void loggedInTabShowsTheUserAndOpensBalance() throws InterruptedException {
        logIn();
        MainActivity main = AppTest.startApp();
        AppTest.tapTab(main, 1);
        // The user arrives from the server after the tab shows, so the name is awaited before the
        // other fields are read.
        waitUntil(() -> text(main, R.id.tv_user_name).equals("小明"));
        assertEquals("男", text(main, R.id.tv_user_info));
        assertEquals("120分", text(main, R.id.tv_score_count));
        assertEquals("88.60元", text(main, R.id.tv_blacnce_count));
        assertEquals("3张", text(main, R.id.tv_coupon_count));

        click(main, R.id.ll_balance);
        Intent balance = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), balance.getComponent().getClassName());
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, balance).setup().get();
        // The balance screen is built from the recorded intent, so the figure it shows must come
        // through that intent.
        assertEquals("88.60元", text(screen, R.id.tv_plain));
    }

    @Test
    public void leavingBeforeTheUserArrivesDoesNotCrash() throws InterruptedException {
        logIn();
        // Runs the whole lifecycle to destroy at once; runAnswers then delivers the late user
        // answer to a destroyed activity, and the test passes if nothing throws.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume().pause().stop().destroy();
        runAnswers();
    }
}
