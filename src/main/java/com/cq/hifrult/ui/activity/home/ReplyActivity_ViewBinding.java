/*
 * Binds ReplyActivity's reply list, reply bar, comment header views and reply input to its fields.
 * Only the reply bar gets a click listener, and it calls onViewClicked(). Each lookup throws if
 * its id is missing or the view has the wrong type. unbind nulls the fields, removes the listener
 * and releases target; a second call throws IllegalStateException.
 */
package com.cq.hifrult.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.hifrult.R;
import com.cq.hifrult.widget.ShapeImageView;

public class ReplyActivity_ViewBinding<T extends ReplyActivity> implements Unbinder {
    protected T target;

    /**
     * The only view with a listener, kept so unbind can detach it after the target's fields are
     * cleared.
     */
    private View replyClickView;

    @UiThread
    public ReplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and cast, and is used for the views that need no
        // listener.
        target.lvReply = Utils.findRequiredViewAsType(source, R.id.lv_reply, "field 'lvReply'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_reply, "field 'llReply' and method 'onViewClicked'");
        target.llReply = Utils.castView(view, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        replyClickView = view;
        // The debouncing listener drops taps repeated in quick succession, so one tap opens a
        // single reply dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvEvaluteHead = Utils.findRequiredViewAsType(source, R.id.tv_evalute_head, "field 'tvEvaluteHead'", ShapeImageView.class);
        target.tvEvaluteUsername = Utils.findRequiredViewAsType(source, R.id.tv_evalute_username, "field 'tvEvaluteUsername'", TextView.class);
        target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
        target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
        // et_reply_evalute is bound as a TextView to match the field's declared type. An EditText
        // in the layout would also pass this check, since EditText extends TextView.
        target.etReplyEvalute = Utils.findRequiredViewAsType(source, R.id.et_reply_evalute, "field 'etReplyEvalute'", TextView.class);
        target.tvReplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_reply_commit, "field 'tvReplyCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeat unbind; target is nulled last so a later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvReply = null;
        target.llReply = null;
        target.tvEvaluteHead = null;
        target.tvEvaluteUsername = null;
        target.tvEvaluteTime = null;
        target.tvEvaluteContent = null;
        target.etReplyEvalute = null;
        target.tvReplyCommit = null;

        // Removing the listener drops the captured target from the reply bar view.
        replyClickView.setOnClickListener(null);
        replyClickView = null;

        this.target = null;
    }
}
