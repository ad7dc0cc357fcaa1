/*
 * Shows one forum comment with its replies, both taken from a ForumEvalute Parcelable in the
 * launching Intent. initView sets up the list and initData fills the header views: avatar and
 * nickname only when user info exists, plus time and content. It then hands the second-level
 * replies to a ReplyAdapter. Tapping the reply bar opens a ReplyFragment dialog.
 */
package com.cq.hifrult.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cq.hifrult.R;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.bean.forum.ForumEvalute;
import com.cq.hifrult.ui.adapter.ReplyAdapter;
import com.cq.hifrult.ui.fragment.goods.ReplyFragment;
import com.cq.hifrult.utils.DateUtils;
import com.cq.hifrult.utils.GlideUtils;
import com.cq.hifrult.utils.MyUtils;
import com.cq.hifrult.utils.RefreshUtils;
import com.cq.hifrult.widget.ShapeImageView;

public class ReplyActivity extends BaseActivity {
    @BindView(R.id.lv_reply)
    RecyclerView lvReply;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.tv_evalute_head)
    ShapeImageView tvEvaluteHead;
    @BindView(R.id.tv_evalute_username)
    TextView tvEvaluteUsername;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_evalute_content)
    TextView tvEvaluteContent;
    @BindView(R.id.et_reply_evalute)
    TextView etReplyEvalute;
    @BindView(R.id.tv_reply_commit)
    TextView tvReplyCommit;
    /**
     * Read in initData; it and its one-level item must be non-null there, since only the user info
     * is null-checked.
     */
    ForumEvalute evalute;

    @Override
    public void initView() {
        setCenterTitle("全部回复");
        RefreshUtils.initList(this, lvReply, 0, R.color.white);
        MyUtils.pull(getRootView(), this);
    }

    @Override
    public void initData() {
        // The extra is read under an empty-string key, so the launching code has to put the
        // ForumEvalute under that same key.
        evalute = getIntent().getParcelableExtra("");
        // Without user info the avatar and name are left as the layout defines them, while time
        // and content are still filled.
        if (evalute.getOneLevel().getUserInfo() != null) {
            GlideUtils.loadCricle(this, tvEvaluteHead, evalute.getOneLevel().getUserInfo().getHeadImg());
            tvEvaluteUsername.setText(evalute.getOneLevel().getUserInfo().getNickName());
        }
        tvEvaluteTime.setText(DateUtils.getYMDHM(evalute.getOneLevel().getPublishTime()));
        tvEvaluteContent.setText(evalute.getOneLevel().getContent());
        ReplyAdapter adapter = new ReplyAdapter();
        lvReply.setAdapter(adapter);
        // The second-level list becomes the adapter's data; the one-level item is shown only in
        // the header above it.
        adapter.setNewData(evalute.getTwoLevel());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reply;
    }

    @OnClick(R.id.ll_reply)
    public void onViewClicked() {       //评论
        // The reply input is handled by the fragment; this activity keeps no reference to it.
        new ReplyFragment().show(getFragmentManager(), "reply");
    }
}
