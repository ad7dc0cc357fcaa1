/*
 * A PlainActivity subclass adding nothing beyond the title bar.
 */
package com.cq.hifrult.ui.activity.my;

import com.cq.hifrult.ui.activity.PlainActivity;

public class FootActivity extends PlainActivity {
}
