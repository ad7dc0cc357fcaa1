/*
 * Login screen: checks that both fields are filled, shows progress and sends the credentials. On
 * code 200 it saves the answer's data through AuthManager and closes; onFinish hides the progress
 * on every outcome.
 */
package com.cq.hifrult.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cq.hifrult.R;
import com.cq.hifrult.api.UserAPI;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.bean.user.UserResponse;
import com.cq.hifrult.manage.AuthManager;
import com.cq.hifrult.manage.BaseUICallBack;

/** Signs in with phone and password and saves the login. */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setCenterTitle("登录");
        showImageLeft(R.mipmap.close_post, view -> finish());
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        // Nothing is sent unless both fields have text.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            mToast("请输入手机号和密码");
            return;
        }
        showProgress();
        UserAPI.login(phone, password, new BaseUICallBack<UserResponse>(UserResponse.class) {
            @Override
            public void success(UserResponse response) {
                // Saving here is what makes later requests carry the token and MyUtils.isLogin
                // answer true.
                AuthManager.updateUser(LoginActivity.this, response.getData());
                mToast("登录成功");
                finish();
            }

            @Override
            public void onFinish() {
                // Runs after success and after every failure, so the dialog never stays open.
                hideProgress();
            }
        });
    }
}
