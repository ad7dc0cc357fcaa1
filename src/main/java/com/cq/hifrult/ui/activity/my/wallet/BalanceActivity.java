/*
 * Shows the balance of the User passed under the "" key.
 */
package com.cq.hifrult.ui.activity.my.wallet;

import com.cq.hifrult.R;
import com.cq.hifrult.bean.user.User;
import com.cq.hifrult.ui.activity.PlainActivity;
import com.cq.hifrult.utils.MyUtils;

/** Handed the user; shows its balance. */
public class BalanceActivity extends PlainActivity {
    @Override
    public void initData() {
        User user = (User) getIntent().getSerializableExtra("");
        // Two decimals plus the unit string, e.g. 12.5 shows as "12.50" followed by the unit.
        tvPlain.setText(MyUtils.getMoneys(this, user.getAccount()) + getString(R.string.unit));
    }
}
