/*
 * A RecyclerView adapter listing replies, one plain text view per row. setNewData replaces the
 * list and redraws everything.
 */
package com.cq.hifrult.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq.hifrult.bean.forum.ForumEvalute;

import java.util.ArrayList;
import java.util.List;

/** A row a reply: the replier's nickname, when known, and the reply. */
public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ForumEvalute.Evalute> data = new ArrayList<>();

    public void setNewData(List<ForumEvalute.Evalute> data) {
        // null becomes an empty list, so getItemCount and binding never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(30, 20, 30, 20);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForumEvalute.Evalute reply = data.get(position);
        // With a user, e.g. nickname "A" and content "hi", the row reads "A：hi"; without one, only
        // "hi".
        String name = reply.getUserInfo() == null ? "" : reply.getUserInfo().getNickName() + "：";
        ((TextView) holder.itemView).setText(name + reply.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
