/*
 * A plain TextView with only the XML-inflation constructor, so layouts can declare it.
 */
package com.cq.hifrult.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyItemTextView extends TextView {
    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
