/*
 * Shows the signed-in user's account page and opens the matching screen for each tapped entry. The
 * user profile is fetched from the server when data is first set up and again on every resume; a
 * successful reply fills the name, gender, points, balance, coupon count and avatar and is passed
 * on to AuthManager. One click handler dispatches on the view id. Most entries first require
 * MyUtils.isLogin to pass, and the profile, points and balance entries also need a loaded user.
 */
package com.cq.hifrult.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cq.hifrult.R;
import com.cq.hifrult.api.UserAPI;
import com.cq.hifrult.base.BaseFragment;
import com.cq.hifrult.bean.user.User;
import com.cq.hifrult.bean.user.UserResponse;
import com.cq.hifrult.manage.AuthManager;
import com.cq.hifrult.manage.BaseUICallBack;
import com.cq.hifrult.ui.activity.my.AboutUsActivity;
import com.cq.hifrult.ui.activity.my.CollectActivity;
import com.cq.hifrult.ui.activity.my.CouponActivity;
import com.cq.hifrult.ui.activity.my.CustomerServiceActivity;
import com.cq.hifrult.ui.activity.my.FootActivity;
import com.cq.hifrult.ui.activity.my.FrultActivity;
import com.cq.hifrult.ui.activity.my.InviteActivity;
import com.cq.hifrult.ui.activity.my.MessageActivty;
import com.cq.hifrult.ui.activity.my.PersionalInfoActivity;
import com.cq.hifrult.ui.activity.my.ScoreActivity;
import com.cq.hifrult.ui.activity.my.SettingActivity;
import com.cq.hifrult.ui.activity.my.wallet.BalanceActivity;
import com.cq.hifrult.ui.activity.order.AddressActivity;
import com.cq.hifrult.ui.activity.order.FrultTreeOrderActivity;
import com.cq.hifrult.ui.activity.order.OrderActivity;
import com.cq.hifrult.ui.activity.order.SaleListActivity;
import com.cq.hifrult.utils.GlideUtils;
import com.cq.hifrult.utils.MyUtils;
import com.cq.hifrult.widget.MyItemTextView;
import com.cq.hifrult.widget.ShapeImageView;

public class MyFragment extends BaseFragment {
    @BindView(R.id.iv_setting)
    TextView ivSetting;
    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_score_count)
    TextView tvScoreCount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_blacnce_count)
    TextView tvBlacnceCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_fruit)
    MyItemTextView tvFrult;
    @BindView(R.id.tv_frulttree)
    MyItemTextView tvFrulttree;
    @BindView(R.id.tv_order)
    MyItemTextView tvOrder;
    @BindView(R.id.tv_sale)
    MyItemTextView tvSale;
    @BindView(R.id.tv_address)
    MyItemTextView tvAddress;
    @BindView(R.id.tv_collection)
    MyItemTextView tvCollection;
    @BindView(R.id.tv_footprint)
    MyItemTextView tvFootprint;
    @BindView(R.id.tv_service)
    MyItemTextView tvService;
    @BindView(R.id.tv_friend)
    MyItemTextView tvFriend;
    @BindView(R.id.tv_about_me)
    MyItemTextView tvAboutMe;

    /**
     * Last user returned by the server; it stays null until a reply succeeds and can be set back
     * to null if a reply carries no user.
     */
    User user;

    @Override
    protected void initView(View v) {
    }

    /**
     * getUser is also called from onResume, so the header is reloaded each time the fragment
     * resumes, not only here.
     */
    @Override
    protected void initData() {
        getUser();
    }

    /**
     * Every id listed here reaches onViewClicked; an id added to this list without a matching case
     * below would be tapped with no effect.
     */
    @OnClick({R.id.iv_meeage, R.id.iv_setting, R.id.iv_user_head, R.id.ll_balance, R.id.ll_score, R.id.ll_coupon, R.id.tv_fruit, R.id.tv_frulttree, R.id.tv_order, R.id.tv_sale, R.id.tv_address, R.id.tv_collection, R.id.tv_footprint, R.id.tv_service, R.id.tv_friend, R.id.tv_about_me})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The message, customer service and about entries open with no login check; every
            // other case checks login first.
            case R.id.iv_meeage://消息
                openActivity(MessageActivty.class);
                break;
            case R.id.iv_setting://设置
                // When the login check fails the handler returns without opening anything; what
                // isLogin does besides returning false is not handled here.
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(SettingActivity.class);
                break;
            case R.id.iv_user_head://个人信息
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                // Even after login passes, the tap is ignored until a fetch has set user, because
                // the user is handed to the next screen.
                if (user != null) {
                    openActivity(PersionalInfoActivity.class, user);
                }
                break;
            case R.id.ll_score://积分记录
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                // This check only waits for a loaded user; the user itself is not passed to the
                // score screen.
                if (user != null) {
                    openActivity(ScoreActivity.class);
                }
                break;
            case R.id.ll_balance://余额
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                if (user != null) {
                    openActivity(BalanceActivity.class, user);
                }
                break;
            case R.id.ll_coupon://优惠券
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(CouponActivity.class);
                break;
            case R.id.tv_fruit://水果订单
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FrultActivity.class);
                break;
            case R.id.tv_frulttree://果树订单
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FrultTreeOrderActivity.class);
                break;
            case R.id.tv_order: //订单
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(OrderActivity.class);
                break;
            case R.id.tv_sale://售后
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(SaleListActivity.class);
                break;
            case R.id.tv_address://收货地址
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_collection://我的收藏
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(CollectActivity.class);
                break;
            case R.id.tv_footprint://足迹
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(FootActivity.class);
                break;
            case R.id.tv_service://客户服务
                openActivity(CustomerServiceActivity.class);
                break;
            case R.id.tv_friend://分享
                if (!MyUtils.isLogin(getActivity())) {
                    return;
                }
                openActivity(InviteActivity.class);
                break;
            case R.id.tv_about_me://关于我们
                openActivity(AboutUsActivity.class);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        getUser();
    }

    /**
     * Skips the request entirely when AuthManager has no auth, so a signed-out page keeps whatever
     * the views already show.
     */
    private void getUser() {
        if (AuthManager.geteAuth() == null) {
            return;
        }
        // The callback is built with UserResponse.class so the reply can be parsed into that type
        // before success is called.
        UserAPI.getUserInfo(new BaseUICallBack<UserResponse>(UserResponse.class) {

            @Override
            public void success(UserResponse userResponse) {
                // The reply can arrive after the fragment is detached, when getString and the
                // bound views are no longer usable, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                // getData is used without a check, so a reply with no data object would fail here
                // instead of at the null-user check.
                user = userResponse.getData().getUser();
                if (user != null) {
                    tvUserName.setText(user.getNickName());
                    // Only gender 0 shows the woman string; any other value, including unexpected
                    // ones, shows the man string.
                    tvUserInfo.setText(user.getGender() == 0 ? getString(R.string.woman) : getString(R.string.man));
                    // The cast to int comes before concatenation; if the points value is
                    // fractional, for example 12.9, it shows as 12 followed by the unit string.
                    tvScoreCount.setText((int) user.getIntegralAccount() + getString(R.string.minute));
                    tvBlacnceCount.setText(MyUtils.getMoneys(getActivity(), user.getAccount()) + getString(R.string.unit));
                    // The coupon count comes from the response data, not from the user object.
                    tvCouponCount.setText(userResponse.getData().getCouponNum() + getString(R.string.stretch));
                    GlideUtils.loadCricle(getActivity(), ivUserHead, user.getHeadImg());
                }
                // Runs even when the user is null, so AuthManager always receives the latest
                // response data.
                AuthManager.updateUser(getActivity(), userResponse.getData());
            }
        });
    }

}
