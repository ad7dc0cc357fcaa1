/*
 * Gives a RecyclerView a vertical linear layout and a solid-colored line between rows, drawn from
 * a GradientDrawable of the given height.
 */
package com.cq.hifrult.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RefreshUtils {
    public static void initList(Context context, RecyclerView list, int dividerHeight, int dividerColor) {
        list.setLayoutManager(new LinearLayoutManager(context));
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(context, dividerColor));
        // Width 0 is enough because a vertical DividerItemDecoration stretches the drawable across
        // the row and uses only its intrinsic height; dividerColor is a color resource id, not an
        // ARGB value.
        line.setSize(0, dividerHeight);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(line);
        list.addItemDecoration(divider);
    }
}
