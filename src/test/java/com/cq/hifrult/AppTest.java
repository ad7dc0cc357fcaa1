/*
 * End-to-end tests of the launcher screen. startApp checks that the package's launch intent
 * targets MainActivity and builds it, shownTab finds the visible fragment, and tapTab clicks a
 * tab. The tests follow taps to the activities they start while nobody is logged in, and they
 * check a rejected login against ShopServer.
 */
package com.cq.hifrult;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.cq.hifrult.manage.AuthManager;
import com.cq.hifrult.ui.activity.LoginActivity;
import com.cq.hifrult.ui.activity.MainActivity;
import com.cq.hifrult.ui.activity.home.GoodsActivity;
import com.cq.hifrult.ui.activity.home.PoultryClaimActivity;
import com.cq.hifrult.ui.activity.my.CustomerServiceActivity;
import com.cq.hifrult.ui.activity.my.MessageActivty;
import com.cq.hifrult.ui.fragment.HomeFragment;
import com.cq.hifrult.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends ShopTest {
    static MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cq.hifrult");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static Fragment shownTab(MainActivity main) {
        // Returns the first fragment in the manager's order that is not hidden, or null when every
        // fragment is hidden or none has been added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    static void tapTab(MainActivity main, int position) {
        TabLayout tabs = main.findViewById(R.id.tab_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void appStartsOnHomeTabAndSwitchesToMyTab() {
        MainActivity main = startApp();
        assertTrue(shownTab(main) instanceof HomeFragment);
        tapTab(main, 1);
        assertTrue(shownTab(main) instanceof MyFragment);
    }

    @Test
    public void homeTabOpensPoultryClaimAndMessages() {
        MainActivity main = startApp();
        click(main, R.id.tv_poultry_claim);
        assertEquals(PoultryClaimActivity.class.getName(), nextStarted(main));
        click(main, R.id.tv_message);
        assertEquals(MessageActivty.class.getName(), nextStarted(main));
        click(main, R.id.tv_tree_forum);
        // With nobody logged in, the forum entry starts LoginActivity, unlike the two taps above.
        assertEquals(LoginActivity.class.getName(), nextStarted(main));

        // Built on its own rather than from a recorded intent, because Robolectric records started
        // activities but doesn't launch them.
        PoultryClaimActivity claim = Robolectric.buildActivity(PoultryClaimActivity.class).setup().get();
        click(claim, R.id.tv_back_home);
        assertTrue(claim.isFinishing());
    }

    @Test
    public void goodsScreenRoutesItsTaps() {
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        click(goods, R.id.tv_online_service);
        assertEquals(CustomerServiceActivity.class.getName(), nextStarted(goods));
        click(goods, R.id.tv_share);
        // Sharing starts a chooser rather than a named activity, so only the intent's action is
        // checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(goods).getNextStartedActivity().getAction());
        assertFalse(goods.isFinishing());
        click(goods, R.id.ic_back);
        assertTrue(goods.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedWithServersMessage() throws InterruptedException {
        // The server answers a wrong login with this message; waitUntil polls until its toast
        // shows, after which no auth may be stored and the screen must stay open.
        LoginActivity login = logIn("13800000001", "wrong");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AuthManager.geteAuth());
        assertFalse(login.isFinishing());
    }
}
