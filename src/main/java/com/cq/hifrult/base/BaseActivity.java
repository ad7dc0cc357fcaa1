/*
 * Base screen that wraps every subclass layout in a shared title bar. onCreate inflates the base
 * layout, puts getLayout() into its content frame, binds views, then calls initView() and
 * initData() in that order. Subclasses show the title with setCenterTitle, add left and right
 * buttons, and show or hide one progress dialog. onDestroy releases the bindings and disposes
 * every subscription added to compositeDisposable.
 */
package com.cq.hifrult.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.hifrult.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Every screen: a title bar above the layout of getLayout(), bound by Butter Knife, then
 * initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Subscriptions added here are disposed together in onDestroy.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The subclass layout must be inflated before binding, or Butter Knife would not find its
        // views.
        getLayoutInflater().inflate(getLayout(), findViewById(R.id.fl_content));
        unbinder = ButterKnife.bind(this);
        // Views are bound at this point, so initView and initData may use the @BindView fields.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields so they do not outlive the screen.
        unbinder.unbind();
        compositeDisposable.dispose();
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public View getRootView() {
        return findViewById(R.id.fl_content);
    }

    /**
     * Makes the title bar visible; the left and right buttons are set separately.
     */
    public void setCenterTitle(String title) {
        findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void showImageLeft(int resId, View.OnClickListener listener) {
        ImageView left = findViewById(R.id.iv_title_left);
        left.setImageResource(resId);
        left.setOnClickListener(listener);
    }

    public void showRightText(String text, View.OnClickListener listener) {
        TextView right = findViewById(R.id.tv_title_right);
        right.setText(text);
        right.setOnClickListener(listener);
    }

    public void mToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        // Keeps only the latest dialog, so hideProgress dismisses the one shown last.
        progress = ProgressDialog.show(this, null, "请稍候…");
    }

    public void hideProgress() {
        // hideProgress may be called without showProgress having run, e.g. from a callback's
        // onFinish.
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
