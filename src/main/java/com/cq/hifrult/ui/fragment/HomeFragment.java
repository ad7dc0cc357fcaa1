/*
 * The home tab fragment, with views for city, search, banner, recommendations, forum and shop
 * images. initView and initData do nothing here. onViewClicked routes clicks: messages and poultry
 * claim open directly, and the forum opens the post screen only when a login is saved.
 */
package com.cq.hifrult.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseFragment;
import com.cq.hifrult.ui.activity.home.MakePostActivity;
import com.cq.hifrult.ui.activity.home.PoultryClaimActivity;
import com.cq.hifrult.ui.activity.my.MessageActivty;
import com.cq.hifrult.utils.MyUtils;
import com.cq.hifrult.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** The home tab; HomeFragment_ViewBinding binds it. */
public class HomeFragment extends BaseFragment {
    TextView tvSelectCity;
    TextView tvSearchName;
    TextView tvMessage;
    Banner homeBanner;
    TextView tvMoodsRecommend;
    TextView tvNewKind;
    TextView tvBenkoRecommend;
    TextView tvTreeForum;
    TextView tvPoultryClaim;
    ImageView ivHomeTree;
    TextView tvActivityStart;
    TextView tvTreePrice;
    TextView tvSelectMore;
    RecyclerView lvHot;
    SmartRefreshLayout smartLayout;
    LinearLayout hllTree;
    ShapeImageView ivShopOne;
    ShapeImageView ivShopTwo;
    ShapeImageView ivShopThree;
    TextView tv_tree_des;
    RelativeLayout rl_active;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View v) {
    }

    @Override
    protected void initData() {
    }

    /**
     * Any view id not listed is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message:
                openActivity(MessageActivty.class);
                break;
            case R.id.tv_poultry_claim:
                openActivity(PoultryClaimActivity.class);
                break;
            case R.id.tv_tree_forum:
                // When signed out, isLogin has already opened the login screen and returns false,
                // so the post screen stays closed; after logging in the user must tap again.
                if (MyUtils.isLogin(getActivity())) {
                    openActivity(MakePostActivity.class);
                }
                break;
        }
    }
}
