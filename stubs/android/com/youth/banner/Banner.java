// Stand-in for the banner library: its one served version is built on AndroidX, which does not
// go beside the support library. Nothing calls a member of it, so it is a plain container.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
