/*
 * A plain ImageView with only the XML-inflation constructor; it draws no shape of its own.
 */
package com.cq.hifrult.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
