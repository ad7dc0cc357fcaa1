/*
 * Connects the views of a GoodsActivity layout to the activity's fields and sends taps on seven of
 * them to its onViewClicked(View). The constructor looks each view up by id under source, casts it
 * to the field's type and stores it on target. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener. The tab strip and pager are bound without
 * listeners. unbind must come after construction and may run only once: it clears the target's
 * fields, detaches every listener and then drops target, so a second call throws
 * IllegalStateException.
 */
package com.cq.hifrult.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.hifrult.R;

/**
 * T extends GoodsActivity, so a subclass of the activity can be bound through the same code.
 */
public class GoodsActivity_ViewBinding<T extends GoodsActivity> implements Unbinder {
    /**
     * Non-null from the constructor until unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * The seven clickable views are held here as well as on target, so unbind can still reach them
     * to remove their listeners after it has nulled the target's fields.
     */
    private View backClickView;
    private View collectClickView;
    private View shareClickView;
    private View onlineServiceClickView;
    private View cartClickView;
    private View addCartClickView;
    private View nowBuyClickView;

    @UiThread
    public GoodsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view with this id exists under source; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout and field type
        // mismatch fails at bind time rather than later.
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        backClickView = view;
        // The debouncing listener drops repeated taps that come in quick succession. It passes the
        // tapped view on, so the one onViewClicked method can serve all seven views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tab strip is only looked up and cast; it gets no click handler.
        target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        collectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The pager is bound like the tab strip, with no listener.
        target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_online_service, "field 'tvOnlineService' and method 'onViewClicked'");
        target.tvOnlineService = Utils.castView(view, R.id.tv_online_service, "field 'tvOnlineService'", TextView.class);
        onlineServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
        target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
        cartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        addCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
        target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
        nowBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or an unbind after the target was released, stops here instead of
        // failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding views after unbind.
        target.icBack = null;
        target.tabGoods = null;
        target.tvCollect = null;
        target.tvShare = null;
        target.vpGoods = null;
        target.tvOnlineService = null;
        target.tvCart = null;
        target.tvAddCart = null;
        target.tvNowBuy = null;

        // Each anonymous listener captures target, so clearing it removes that reference from the
        // view before the view reference is dropped.
        backClickView.setOnClickListener(null);
        backClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        onlineServiceClickView.setOnClickListener(null);
        onlineServiceClickView = null;
        cartClickView.setOnClickListener(null);
        cartClickView = null;
        addCartClickView.setOnClickListener(null);
        addCartClickView = null;
        nowBuyClickView.setOnClickListener(null);
        nowBuyClickView = null;

        // Cleared last, so the guard at the top of unbind fires on any later call.
        this.target = null;
    }
}
