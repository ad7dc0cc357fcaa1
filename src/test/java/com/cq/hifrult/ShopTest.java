/*
 * Base for the Robolectric tests. Before each test it starts a local ShopServer and points BaseAPI
 * at it, and after each test it stops the server and tears down Glide. Its helpers log in through
 * the real LoginActivity, tap views, read text and poll the main looper until a condition holds.
 * The polling lets answers from server threads reach the UI.
 */
package com.cq.hifrult;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cq.hifrult.api.BaseAPI;
import com.cq.hifrult.manage.AuthManager;
import com.cq.hifrult.ui.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through server.port().
        server = ShopServer.start(0);
        BaseAPI.baseUrl = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        // Resets Glide's singleton so the next test starts without its state.
        Glide.tearDown();
    }

    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 20 ms each, about 10 seconds, idling the main looper every
        // round so posted callbacks run; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static LoginActivity logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.tv_login);
        return login;
    }

    protected static void logIn() throws InterruptedException {
        logIn("13800000001", "123456");
        // Returns only once AuthManager holds an auth, so callers start logged in.
        waitUntil(() -> AuthManager.geteAuth() != null);
    }

    /** Runs the main thread's tasks for a second, so that the answers in flight arrive. */
    protected static void runAnswers() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Taps the view and runs what the tap posts, as Butter Knife takes no tap before that. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
