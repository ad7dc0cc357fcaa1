/*
 * Base tab that inflates getLayout() without attaching it, binds it with Butter Knife, then runs
 * initView(v) and initData() before returning the view. onDestroyView unbinds it. Its openActivity
 * helpers start screens, optionally passing one Serializable object.
 */
package com.cq.hifrult.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.Serializable;

/**
 * Every tab: inflates getLayout(), binds it with Butter Knife, then initView(View) and initData().
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);
        // Binds against the inflated view, because the fragment has no view of its own yet.
        unbinder = ButterKnife.bind(this, v);
        initView(v);
        initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initView(View v);

    protected abstract void initData();

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** The screen reads obj from its Intent under the key "". */
    public void openActivity(Class<?> cls, Serializable obj) {
        // The receiving screen must read the same "" key, as PersionalInfoActivity and
        // BalanceActivity do.
        startActivity(new Intent(getActivity(), cls).putExtra("", obj));
    }
}
