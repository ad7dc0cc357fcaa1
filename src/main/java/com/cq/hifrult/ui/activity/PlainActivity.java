/*
 * A simple screen with one text view under a title bar. initView sets the title from getTitle()
 * and a close button that finishes it; subclasses fill tvPlain in initData.
 */
package com.cq.hifrult.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseActivity;

/** A screen that shows its title, the manifest's label, and what a subclass puts in tvPlain. */
public class PlainActivity extends BaseActivity {
    @BindView(R.id.tv_plain)
    protected TextView tvPlain;

    @Override
    protected int getLayout() {
        return R.layout.activity_plain;
    }

    @Override
    public void initView() {
        // getTitle() gives the screen's label, so each subclass shows its own name without code.
        setCenterTitle(getTitle().toString());
        showImageLeft(R.mipmap.close_post, view -> finish());
    }

    @Override
    public void initData() {
    }
}
