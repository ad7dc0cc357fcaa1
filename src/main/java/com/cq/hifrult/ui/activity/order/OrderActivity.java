/*
 * A plain screen: its label as title and a close button.
 */
package com.cq.hifrult.ui.activity.order;

import com.cq.hifrult.ui.activity.PlainActivity;

public class OrderActivity extends PlainActivity {
}
