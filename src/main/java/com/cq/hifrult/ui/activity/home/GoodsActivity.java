/*
 * A goods screen whose click handler closes it, opens customer service, or shares a line of text
 * through the system chooser. Fields and layout come from the base screen's flow; initView and
 * initData do nothing.
 */
package com.cq.hifrult.ui.activity.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.ui.activity.my.CustomerServiceActivity;

/** A goods' screen; GoodsActivity_ViewBinding binds it. */
public class GoodsActivity extends BaseActivity {
    ImageView icBack;
    TabLayout tabGoods;
    TextView tvCollect;
    TextView tvShare;
    ViewPager vpGoods;
    TextView tvOnlineService;
    TextView tvCart;
    TextView tvAddCart;
    TextView tvNowBuy;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Any view id not listed is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_online_service:
                openActivity(CustomerServiceActivity.class);
                break;
            case R.id.tv_share:
                // Builds a plain-text share made from the app name and a fixed phrase;
                // createChooser lets the user pick the receiving app each time.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "上的好货，快来看看");
                startActivity(Intent.createChooser(share, "分享"));
                break;
        }
    }
}
