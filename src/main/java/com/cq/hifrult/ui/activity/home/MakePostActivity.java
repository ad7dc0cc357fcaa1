/*
 * Composes a forum post from a title, body text, a required cover image and up to nine optional
 * photos. Taps start the photo picker, and onActivityResult routes the result by request code: 100
 * uploads the picked photos, 200 sends the first pick to the system cropper, and 300 uploads the
 * cropped file. Strings carried by UpLoadsBus and UpLoadBus events fill photo and logo, and the
 * grid and cover view are refreshed to match. publish reads both fields together with the text
 * inputs, sends them through ForumAPI.addWish, and closes the screen on success.
 */
package com.cq.hifrult.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.cq.hifrult.R;
import com.cq.hifrult.api.ForumAPI;
import com.cq.hifrult.base.BaseActivity;
import com.cq.hifrult.bean.BaseResponse;
import com.cq.hifrult.bus.UpLoadBus;
import com.cq.hifrult.bus.UpLoadsBus;
import com.cq.hifrult.manage.BaseUICallBack;
import com.cq.hifrult.ui.adapter.AddPhotoAdapter;
import com.cq.hifrult.utils.GlideUtils;
import com.cq.hifrult.utils.MyUtils;
import com.cq.hifrult.utils.RxBus;
import com.cq.hifrult.utils.UpLoadImageUtils;
import com.cq.hifrult.widget.ShapeImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MakePostActivity extends BaseActivity
        implements AddPhotoAdapter.OnClickAddListener {
    @BindView(R.id.et_post_content)
    EditText etPostContent;
    @BindView(R.id.tv_post_count)
    TextView tvPostCount;
    @BindView(R.id.gv_post_img)
    GridView gvPostImg;
    @BindView(R.id.et_post_title)
    EditText etPostTitle;
    @BindView(R.id.iv_upload_logo)
    ShapeImageView ivUploadLogo;
    /**
     * Collects the strings from every UpLoadsBus event. At publish time they are joined into one
     * value by getStringSplitValue.
     */
    private List<String> photo = new ArrayList<>();
    private AddPhotoAdapter addPhotosAdapter;
    /**
     * Null until an UpLoadBus event arrives, and replaced by each later event; publish refuses to
     * send while it is empty.
     */
    private String logo;//封面图
    /**
     * Set by crop just before the cropper starts and read when request 300 returns, so that result
     * relies on crop having run in this same instance.
     */
    private File cropImagePath;

    @Override
    public void initView() {
        MyUtils.pull(getRootView(), this);
        setCenterTitle("发布论坛");
        showImageLeft(R.mipmap.close_post, view -> finish());
        showRightText("发布", view -> publish());

        // 9 is the photo limit; onClickAdd asks the picker only for the slots still free.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);
        // Uploaded photo URLs come back on RxBus. They are handled on the main thread because the
        // adapter is changed. The URLs of every event are kept in photo, which publish sends.
        Disposable d = RxBus.getDefault().toFlowable(UpLoadsBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upLoadsBus -> {
                    photo.addAll(upLoadsBus.getKey());
                    addPhotosAdapter.addAllData(upLoadsBus.getKey());
                    addPhotosAdapter.notifyDataSetChanged();
                });
        // Both subscriptions go into compositeDisposable so they can be disposed together with the
        // screen's other subscriptions.
        compositeDisposable.add(d);
        Disposable subscribe = RxBus.getDefault().toFlowable(UpLoadBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    // The cover image shown is always the latest event's value, loaded through
                    // Glide.
                    logo = bus.getKey();
                    GlideUtils.load(this, ivUploadLogo, logo);
                });
        compositeDisposable.add(subscribe);
    }

    @Override
    public void initData() {
        etPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 200, for example 15 characters gives "15/200字".
                // Nothing here caps the input at 200.
                tvPostCount.setText(charSequence.toString().length() + "/200字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivUploadLogo.setOnClickListener(v -> {
            // Allows a single pick, and request code 200 routes it to the crop path rather than
            // the photo upload.
            MyUtils.startPhotoPicker(this, 1, 200);
        });
    }

    /**
     * 发布
     */
    private void publish() {
        String content = etPostContent.getText().toString();
        String title = etPostTitle.getText().toString();
        // Checks run in the order title, content, cover; the first one missing shows its toast and
        // stops. Photos are optional, so an empty list is still published.
        if (TextUtils.isEmpty(title)) {
            mToast("请输入您要发布的标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mToast("请输入您要发布的内容");
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            mToast("请上传封面图");
            return;
        }
        String imgs = MyUtils.getStringSplitValue(photo);
        // The progress shown here is hidden in onFinish of the callback below.
        showProgress();
        ForumAPI.addWish(title, logo, content, imgs, 0, 0, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("发布成功！");
                MyUtils.hideSoftInput(MakePostActivity.this);
                // The soft keyboard is hidden before finish so it does not stay open over the
                // previous screen.
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_make_post;
    }

    @Override
    public void onClickAdd(int position) { //添加图片
        // Example: with 3 photos already in the adapter, the picker is limited to 9 - 3 = 6 more.
        MyUtils.startPhotoPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results fall through and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (null != data) {
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        UpLoadImageUtils.loadImages(this, photos);
                    }
                    break;
                case 200:
                    if (null != data) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Only the first selection is used, since the cover picker was opened with
                        // a limit of 1.
                        crop(Uri.fromFile(new File(photos.get(0))));
                    }
                    break;
                case 300:
                    // This case does not check data, because the cropper writes its output to
                    // cropImagePath through EXTRA_OUTPUT.
                    UpLoadImageUtils.loadImage(this, cropImagePath.getAbsolutePath());
                    break;
            }
        }
    }

    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(uri.getPath());
            Uri imageContentUri = FileProvider.getUriForFile(getApplicationContext(), "com.chongqi.frult.provider", file);
            intent.setDataAndType(imageContentUri, "image/*");//设置为内容Uri
            grantUriPermission(this, intent, uri);//给应用增加临时权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        // The crop frame uses a 200:130 ratio, and the output is 200 by 130 pixels.
        intent.putExtra("aspectX", 200); // 裁剪框比例
        intent.putExtra("aspectY", 130);
        intent.putExtra("outputX", 200); // 输出图片大小
        intent.putExtra("outputY", 130);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true); // 不进行人脸识别
        // The current time in milliseconds gives each crop its own file name in the disk cache
        // "images" directory.
        cropImagePath = new File(MyUtils.getDiskCacheDir(this, "images"), System.currentTimeMillis() + ".jpg");//裁剪后输出图片的存放目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The output location also needs a content Uri on N and later, for the same reason as
            // the input.
            Uri outputUri = FileProvider.getUriForFile(getApplicationContext(), "com.chongqi.frult.provider", cropImagePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            grantUriPermission(this, intent, outputUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImagePath));
        }
        startActivityForResult(intent, 300);
    }

    /**
     * The cropper app is only chosen at runtime, so read and write access to uri goes to every
     * activity that resolves intent. If none resolve, nothing is granted.
     */
    public void grantUriPermission(Context context, Intent intent, Uri uri) {
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

}
