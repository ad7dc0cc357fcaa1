package com.cq.hifrult.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cq.hifrult.manage.AuthManager;
import com.cq.hifrult.ui.activity.LoginActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import photopicker.PhotoPickerActivity;

/**
 * Small helpers shared by screens: a login check that redirects to the login screen, money
 * formatting, photo picking, comma-joining, hiding the keyboard, a cache folder, and scrolling an
 * input above the keyboard. Each works on its own, with no state of its own.
 */
public class MyUtils {
    /** Whether a login is saved; when not, opens the login screen. */
    public static boolean isLogin(Context context) {
        if (AuthManager.geteAuth() != null) {
            return true;
        }
        // Starting the screen is a side effect of the check, so callers only need to stop when
        // false comes back.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    /** Two decimals. */
    public static String getMoneys(Context context, double money) {
        // Always a dot and two places whatever the device locale: 3.456 gives "3.46".
        return String.format(Locale.CHINA, "%.2f", money);
    }

    /** Lets the user pick up to count images; their paths come back under "SELECTED_PHOTOS". */
    public static void startPhotoPicker(Activity activity, int count, int requestCode) {
        // The result arrives in the activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class)
                .putExtra(PhotoPickerActivity.MAX_COUNT, count), requestCode);
    }

    /** The values comma-joined. */
    public static String getStringSplitValue(List<String> values) {
        // e.g. ["a","b"] gives "a,b"; an empty list gives "".
        return TextUtils.join(",", values);
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it works whichever view holds focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static File getDiskCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        // Creates the folder if missing; the result is not checked.
        dir.mkdirs();
        return dir;
    }

    /** Scrolls root so that the focused input stays visible above the soft keyboard. */
    public static void pull(View root, Activity activity) {
        // Runs after every layout change, including the keyboard opening or closing.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View focus = activity.getCurrentFocus();
            if (focus == null) {
                return;
            }
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            focus.getLocationInWindow(location);
            // Adding scrollY turns the window position into the unscrolled one: top 1500, height
            // 100, scroll 0 gives 1600.
            int bottom = location[1] + focus.getHeight() + root.getScrollY();
            // With the visible bottom at 1200, that scrolls to 400; when the input already fits,
            // it clamps to 0 and scrolls back.
            root.scrollTo(0, Math.max(0, bottom - visible.bottom));
        });
    }
}
