/*
 * A dialog for writing a reply to the first-level comment that its host screen was opened with.
 * The send button reads the text, rejects empty input, and posts it with that comment's id through
 * ForumAPI. On success it toasts and closes. The host must be a BaseActivity whose Intent holds a
 * ForumEvalute under the "" key.
 */
package com.cq.hifrult.ui.fragment.goods;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cq.hifrult.R;
import com.cq.hifrult.api.ForumAPI;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.bean.BaseResponse;
import com.cq.hifrult.bean.forum.ForumEvalute;
import com.cq.hifrult.manage.BaseUICallBack;

/** Replies to the first-level comment that its activity shows. */
public class ReplyFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply, container, false);
        EditText etReply = view.findViewById(R.id.et_reply);
        // Reads the text at tap time, not when the view is built.
        view.findViewById(R.id.tv_reply_send).setOnClickListener(v -> send(etReply.getText().toString()));
        return view;
    }

    private void send(String content) {
        if (TextUtils.isEmpty(content)) {
            ((BaseActivity) getActivity()).mToast("请输入回复内容");
            return;
        }
        // Rebuilt from the host Intent through ForumEvalute.CREATOR; without that extra, evalute
        // is null and the next line throws.
        ForumEvalute evalute = getActivity().getIntent().getParcelableExtra("");
        ForumAPI.reply(evalute.getOneLevel().getId(), content, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // The answer can arrive after the dialog is gone; then getActivity() is null and
                // nothing more is done.
                if (!isAdded()) {
                    return;
                }
                ((BaseActivity) getActivity()).mToast("回复成功");
                dismiss();
            }
        });
    }
}
