/*
 * Binds PoultryClaimActivity's back-home text view and sends its taps to the activity's
 * onViewClicked(). The constructor finds the view, checks its type, stores it on target and
 * attaches a debouncing listener. unbind clears the field, detaches the listener and releases
 * target. A second unbind throws IllegalStateException.
 */
package com.cq.hifrult.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.hifrult.R;

public class PoultryClaimActivity_ViewBinding<T extends PoultryClaimActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener after the target's field is nulled.
     */
    private View backHomeClickView;

    @UiThread
    public PoultryClaimActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
        target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
        backHomeClickView = view;
        // The debouncing listener drops taps repeated in quick succession, so a double tap calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeat unbind. target is nulled last, so any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBackHome = null;

        backHomeClickView.setOnClickListener(null);
        backHomeClickView = null;

        this.target = null;
    }
}
