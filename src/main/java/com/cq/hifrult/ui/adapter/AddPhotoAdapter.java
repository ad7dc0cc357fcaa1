/*
 * A grid adapter of picked photo URLs followed by one add cell, capped at max cells in all. Cells
 * are image views 240 pixels tall; photos load through Glide, and tapping the add cell reports its
 * position to the listener.
 */
package com.cq.hifrult.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cq.hifrult.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/** The photos it holds, then an "add" cell while there are fewer than max. */
public class AddPhotoAdapter extends BaseAdapter {
    private final Context context;
    private final int max;
    private final OnClickAddListener listener;
    private final List<String> photos = new ArrayList<>();

    public AddPhotoAdapter(Context context, int max, OnClickAddListener listener) {
        this.context = context;
        this.max = max;
        this.listener = listener;
    }

    /**
     * Does not notify the grid; the caller must call notifyDataSetChanged to show the new photos.
     */
    public void addAllData(List<String> data) {
        photos.addAll(data);
    }

    public int getPhotoCount() {
        return photos.size();
    }

    @Override
    public int getCount() {
        // The add cell is dropped at the cap: with max 3, two photos give 3 cells, the last one
        // being add; three photos give 3 cells and no add.
        return Math.min(photos.size() + 1, max);
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it answers null.
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is built on every call, so convertView is never reused.
        ImageView cell = new ImageView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < photos.size()) {
            GlideUtils.load(context, cell, photos.get(position));
        } else {
            cell.setImageResource(android.R.drawable.ic_input_add);
            // Only the add cell is clickable; photo cells have no listener.
            cell.setOnClickListener(v -> listener.onClickAdd(position));
        }
        return cell;
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
