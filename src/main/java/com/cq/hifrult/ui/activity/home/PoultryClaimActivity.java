/*
 * Shows a titled claim screen with no data to load, and closes itself when the back-home text is
 * tapped.
 */
package com.cq.hifrult.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseActivity;

public class PoultryClaimActivity extends BaseActivity {
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.poultry_claim));
    }

    @Override
    public void initData() {

    }

    /**
     * The binding class attaches this handler to tv_back_home.
     */
    @OnClick(R.id.tv_back_home)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poultry_claim;
    }

}
