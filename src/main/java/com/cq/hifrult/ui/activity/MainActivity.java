/*
 * Hosts the home and personal tabs as two fragments in one container, switched by hiding and
 * showing them rather than replacing them, so each keeps its state.
 */
package com.cq.hifrult.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.ui.fragment.HomeFragment;
import com.cq.hifrult.ui.fragment.MyFragment;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    /**
     * The array index of each fragment must match the position of its tab added below.
     */
    private final Fragment[] fragments = {new HomeFragment(), new MyFragment()};

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All fragments are added once and hidden; only the first is then shown.
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_main, fragment).hide(fragment);
        }
        transaction.show(fragments[0]).commit();
        tabMain.addTab(tabMain.newTab().setText("首页"));
        tabMain.addTab(tabMain.newTab().setText("我的"));
        tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With exactly two tabs, 1 - position is the other tab: selecting 1 hides
                // fragments[0] and shows fragments[1].
                getSupportFragmentManager().beginTransaction().hide(fragments[1 - tab.getPosition()])
                        .show(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
    }
}
