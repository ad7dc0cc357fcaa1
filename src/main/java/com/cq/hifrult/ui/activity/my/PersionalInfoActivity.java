/*
 * Shows the nickname of the User passed under the "" extra key.
 */
package com.cq.hifrult.ui.activity.my;

import com.cq.hifrult.bean.user.User;
import com.cq.hifrult.ui.activity.PlainActivity;

/** Handed the user; shows its nickname. */
public class PersionalInfoActivity extends PlainActivity {
    @Override
    public void initData() {
        // The screen must be opened with a User extra; without one this throws.
        tvPlain.setText(((User) getIntent().getSerializableExtra("")).getNickName());
    }
}
