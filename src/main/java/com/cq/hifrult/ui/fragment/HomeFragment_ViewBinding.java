/*
 * Wires the home fragment's layout views into the fields of a HomeFragment and routes taps on nine
 * of them to the fragment's single onViewClicked method. The constructor looks up every view by
 * resource id, casts it to the field's declared type and stores it on the target, installing a
 * debouncing click listener on the clickable ones. The clickable views are also kept in this
 * object's fields, so unbind can later detach their listeners, clear every target field and then
 * drop the target. Only the first unbind call succeeds, because it ends by nulling the target,
 * which later calls check.
 */
package com.cq.hifrult.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.hifrult.R;
import com.cq.hifrult.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Typed on T so the same binding can fill the fields of any HomeFragment subclass.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognises that the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove that listener even
   * after the target's own field has been nulled.
   */
  private View selectCityClickView;

  private View searchNameClickView;

  private View messageClickView;

  private View moodsRecommendClickView;

  private View newKindClickView;

  private View benkoRecommendClickView;

  private View treeForumClickView;

  private View poultryClaimClickView;

  private View selectMoreClickView;

  /**
   * Must run on the main thread, after the fragment's view hierarchy exists, since every lookup
   * below searches inside source.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so it must be captured into its own field before the next
    // lookup overwrites it.
    View view;
    // Throws if the id is absent from source; the description string names the field and the
    // method so the failure points at what could not be bound.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    // Checks the found view against TextView and throws, with the same kind of description, if the
    // layout declares another type.
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    selectCityClickView = view;
    // The butterknife debouncing listener drops rapid repeat taps before calling doClick, so one
    // quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method with the tapped view, so the fragment must tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_name, "field 'tvSearchName' and method 'onViewClicked'");
    target.tvSearchName = Utils.castView(view, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    searchNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a reference use the combined lookup and cast, and no extra field is
    // kept because nothing has to be detached from them later.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_moods_recommend, "field 'tvMoodsRecommend' and method 'onViewClicked'");
    target.tvMoodsRecommend = Utils.castView(view, R.id.tv_moods_recommend, "field 'tvMoodsRecommend'", TextView.class);
    moodsRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_kind, "field 'tvNewKind' and method 'onViewClicked'");
    target.tvNewKind = Utils.castView(view, R.id.tv_new_kind, "field 'tvNewKind'", TextView.class);
    newKindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benko_recommend, "field 'tvBenkoRecommend' and method 'onViewClicked'");
    target.tvBenkoRecommend = Utils.castView(view, R.id.tv_benko_recommend, "field 'tvBenkoRecommend'", TextView.class);
    benkoRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tree_forum, "field 'tvTreeForum' and method 'onViewClicked'");
    target.tvTreeForum = Utils.castView(view, R.id.tv_tree_forum, "field 'tvTreeForum'", TextView.class);
    treeForumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poultry_claim, "field 'tvPoultryClaim' and method 'onViewClicked'");
    target.tvPoultryClaim = Utils.castView(view, R.id.tv_poultry_claim, "field 'tvPoultryClaim'", TextView.class);
    poultryClaimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHomeTree = Utils.findRequiredViewAsType(source, R.id.iv_home_tree, "field 'ivHomeTree'", ImageView.class);
    target.tvActivityStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_start, "field 'tvActivityStart'", TextView.class);
    target.tvTreePrice = Utils.findRequiredViewAsType(source, R.id.tv_tree_price, "field 'tvTreePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_more, "field 'tvSelectMore' and method 'onViewClicked'");
    target.tvSelectMore = Utils.castView(view, R.id.tv_select_more, "field 'tvSelectMore'", TextView.class);
    selectMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lvHot'", RecyclerView.class);
    // The refresh container and the recycler view are bound like plain views here; any refresh or
    // adapter setup is left to the fragment.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.hllTree = Utils.findRequiredViewAsType(source, R.id.hll_tree, "field 'hllTree'", LinearLayout.class);
    target.ivShopOne = Utils.findRequiredViewAsType(source, R.id.iv_shop_one, "field 'ivShopOne'", ShapeImageView.class);
    target.ivShopTwo = Utils.findRequiredViewAsType(source, R.id.iv_shop_two, "field 'ivShopTwo'", ShapeImageView.class);
    target.ivShopThree = Utils.findRequiredViewAsType(source, R.id.iv_shop_three, "field 'ivShopThree'", ShapeImageView.class);
    target.tv_tree_des = Utils.findRequiredViewAsType(source, R.id.tv_tree_des, "field 'tv_tree_des'", TextView.class);
    // The last two fields keep the target's snake_case names, and the description strings must
    // match them for the error messages to be accurate.
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
  }

  /**
   * CallSuper makes any subclass override call this method too, so the fields bound here are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed clear, ends here because target was nulled on the
    // first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field keeps the fragment from holding on to a view tree that is no
    // longer shown.
    target.tvSelectCity = null;
    target.tvSearchName = null;
    target.tvMessage = null;
    target.homeBanner = null;
    target.tvMoodsRecommend = null;
    target.tvNewKind = null;
    target.tvBenkoRecommend = null;
    target.tvTreeForum = null;
    target.tvPoultryClaim = null;
    target.ivHomeTree = null;
    target.tvActivityStart = null;
    target.tvTreePrice = null;
    target.tvSelectMore = null;
    target.lvHot = null;
    target.smartLayout = null;
    target.hllTree = null;
    target.ivShopOne = null;
    target.ivShopTwo = null;
    target.ivShopThree = null;
    target.tv_tree_des = null;
    target.rl_active = null;

    // The listener is removed before the reference is dropped, because each anonymous listener
    // captures the target and would otherwise keep it reachable through the view.
    selectCityClickView.setOnClickListener(null);
    selectCityClickView = null;
    searchNameClickView.setOnClickListener(null);
    searchNameClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    moodsRecommendClickView.setOnClickListener(null);
    moodsRecommendClickView = null;
    newKindClickView.setOnClickListener(null);
    newKindClickView = null;
    benkoRecommendClickView.setOnClickListener(null);
    benkoRecommendClickView = null;
    treeForumClickView.setOnClickListener(null);
    treeForumClickView = null;
    poultryClaimClickView.setOnClickListener(null);
    poultryClaimClickView = null;
    selectMoreClickView.setOnClickListener(null);
    selectMoreClickView = null;

    // Done last, so a failure in any earlier step leaves target set and the object still marked as
    // bound.
    this.target = null;
  }
}
