/*
 * A PlainActivity subclass adding nothing beyond the title bar.
 */
package com.cq.hifrult.ui.activity.order;

import com.cq.hifrult.ui.activity.PlainActivity;

public class AddressActivity extends PlainActivity {
}
