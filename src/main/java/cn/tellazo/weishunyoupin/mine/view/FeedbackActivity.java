/*
 * Collects a feedback text and up to five pictures, uploads the pictures one at a time, and then
 * sends the text with the resulting URLs. Picking pictures goes through a permission check and a
 * selection dialog that fills mPaths. Each path is mirrored into uploadFiles as an entry with
 * status -1 (pending), 1 (uploaded) or 2 (failed). Submitting starts a chain: submitInfo uploads
 * the first pending entry, each upload callback marks that entry and calls submitInfo again, and
 * once nothing is pending the feedback presenter gets the text and URLs. The feedback presenter's
 * onSuccess or onError ends the chain and re-enables the submit button.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.Manifest;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.tellazo.base.utils.FileUtils;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityFeedbackBinding;
import cn.tellazo.weishunyoupin.mine.contract.FeedbackContract;
import cn.tellazo.weishunyoupin.mine.contract.FileUploadContract;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResultEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.UploadFileEntity;
import cn.tellazo.weishunyoupin.mine.present.FeedbackPresent;
import cn.tellazo.weishunyoupin.mine.present.FileUploadPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.AddPicAdapter;
import cn.tellazo.weishunyoupin.utils.SelectPicMethodDialogUtils;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends WSYPBaseActivity<ActivityFeedbackBinding> implements AddPicAdapter.IAddPicListener, FileUploadContract.View, FeedbackContract.View {
    /**
     * Picked picture paths or Uri strings, in display order; uploadFiles is rebuilt from this list
     * after each pick.
     */
    private List<String> mPaths = new ArrayList<>();
    private AddPicAdapter mAdapter;
    /**
     * Maximum picture count, shared by the adapter, the pick dialog and the imgCount label.
     */
    private final int PIC_SIZE = 5;
    private FileUploadPresent uploadPresent;
    private FeedbackPresent mPresent;
    /**
     * Kept index-aligned with mPaths, and onDeleteClicked relies on that alignment.
     */
    private ArrayList<UploadFileEntity> uploadFiles = new ArrayList<>();

    @Override
    protected void initView() {
        // uploadPresent and mPresent are only assigned in setPresent, so they stay null until it
        // has been called for each presenter.
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new FeedbackPresent(this));
        binding.backBar.setTitleText("意见反馈");
        binding.backBar.setOnBackListener(v -> onBackPressed());

        binding.input.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the current length against 200, for example "37/200"; this listener
                // does not shorten the text.
                binding.inputCount.setText(binding.input.getText().toString().length() + "/200");

            }
        });

        // Three pictures per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.listView.setLayoutManager(manager);

        mAdapter = new AddPicAdapter(this, PIC_SIZE);
        binding.listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        binding.submit.setOnClickListener(v -> submit());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAddClicked() {
        requestPermissions();
    }

    @Override
    public void onPicClicked(String imgPath) {

    }

    @Override
    public void onDeleteClicked(String path) {
        // uploadFiles is built from mPaths in the same order, so drop the entry at the same position
        int index = mPaths.indexOf(path);
        mPaths.remove(path);
        if (index >= 0 && index < uploadFiles.size()) {
            uploadFiles.remove(index);
        }
        mAdapter.removePic(path);
    }

    private void requestPermissions() {
        List<String> needPermissions = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);
        // Each permission that is still missing is collected; if none are missing, the picker
        // opens without a request.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            needPermissions.add(Manifest.permission.CAMERA);
        }

        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            needPermissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (needPermissions.isEmpty()) {
            startCamera();
            return;
        }
        // Requests all four permissions, not just the missing ones. RxPermissions emits one
        // boolean that is true only when every requested permission is granted.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        startCamera();
                    } else {
                        // Oups permission denied
                        ToastUtils.toastMessage("您拒绝了相应的权限 请去设置页开启权限");
                    }
                });
    }

    private void startCamera() {
        SelectPicMethodDialogUtils.showDialog(this, PIC_SIZE, false, mPaths,
                (isSelect, fileList, pathList) -> {
                    if (pathList.isEmpty()) {
                        return;
                    } else {
                        // isSelect == 1 replaces the list with the dialog's result. Any other
                        // value appends to the current mPaths, which was also handed to the
                        // dialog.
                        if (isSelect == 1) {//选择不在原来的assets上添加
                            mPaths = pathList;
                            mAdapter.setPics(mPaths);
                        } else {//添加图片到原来的assets上
                            if (pathList != null) {
                                mPaths.addAll(pathList);
                                mAdapter.setPics(mPaths);
                            }
                        }
                        // Rebuilt from scratch, so earlier upload state is dropped and every
                        // picture is pending again. Uri strings are turned into file paths because
                        // the upload takes a File.
                        uploadFiles.clear();
                        for (String s : mPaths) {
                            UploadFileEntity uploadFile = new UploadFileEntity();
                            uploadFile.status = -1;
                            String path = s;
                            if (FileUtils.isUri(path))
                                path = FileUtils.getRealPathFromUri(this, Uri.parse(path));
                            uploadFile.filePath = path;
                            uploadFiles.add(uploadFile);
                        }

                        for (UploadFileEntity file : uploadFiles) {
                            LogUtils.e(new Gson().toJson(file));
                        }
                        // For example, three pictures give 上传图片(3/5).
                        binding.imgCount.setText("上传图片(" + mPaths.size() + "/" + PIC_SIZE + ")");
                    }
                });
    }


    private void submit() {
        // Text made only of whitespace counts as empty.
        if (TextUtils.isEmpty(binding.input.getText().toString().trim())) {
            ToastUtils.toastMessage("请输入详细描述");
            return;
        }
        uploadFiles();
    }

    private void uploadFiles() {
        // Stays off until onError or onSuccess turns it back on, so a second tap cannot start a
        // parallel chain.
        binding.submit.setClickable(false);
        if (uploadFiles.size() > 0) {
            showLoadingDialog();
            submitInfo();
        } else {
            // With no pictures, the text is sent at once with null images and no loading dialog.
            mPresent.feedback(binding.input.getText().toString(), null);
        }
    }

    private void uploadFile() {
        // Starts only the first pending upload. The next one is started from the upload callback
        // through submitInfo, so uploads run strictly one after another.
        for (UploadFileEntity file : uploadFiles) {
            if (file.status == -1) {
                uploadPresent.upload(new File(file.filePath));
                break;
            }
        }
    }


    @Override
    protected boolean isLoadingDialogCancelable() {
        return false;
    }

    @Override
    public void setPresent(BasePresent present) {
        // Routes by type because both presenters call into the same view; any other presenter is
        // ignored.
        if (present instanceof FileUploadPresent)
            uploadPresent = (FileUploadPresent) present;
        else if (present instanceof FeedbackPresent)
            mPresent = (FeedbackPresent) present;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ToastUtils.toastMessage(errorMessage);
        binding.submit.setClickable(true);
    }

    @Override
    public void onSuccess(BaseResponseEntity data) {
        ToastUtils.toastMessage(data.msg);
        binding.submit.setClickable(true);
        finish();
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        LogUtils.e("entity.filePath " + entity.filePath);
        for (UploadFileEntity file : uploadFiles) {
            // Matches by file path; the first entry with that path gets the URL and status 1.
            if (file.filePath.equals(entity.filePath)) {
                file.url = entity.url;
                file.status = 1;
                break;
            }
        }
        submitInfo();
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        ToastUtils.toastMessage("上传图片" + entity.filePath + "失败");
        LogUtils.e("entity.filePath " + entity.filePath);
        for (UploadFileEntity file : uploadFiles) {
            if (file.filePath.equals(entity.filePath)) {
                file.url = null;
                // A failed picture is marked as done with a null URL, so the chain moves on
                // instead of retrying it.
                file.status = 2;
                break;
            }
        }
        submitInfo();
    }

    private void submitInfo() {
        LogUtils.e("submitInfo");
        LogUtils.e("file info " + new Gson().toJson(uploadFiles));
        for (UploadFileEntity file : uploadFiles) {
            // A pending entry means there is more to upload: start the next upload and wait for
            // its callback.
            if (file.status == -1) {
                uploadFile();
                return;
            }
        }
        dismissLoadingDialog();
        // URLs follow the order of uploadFiles. For example, three pictures give three entries,
        // and a failed one adds null.
        ArrayList<String> images = new ArrayList<>();
        for (UploadFileEntity file : uploadFiles) {
            images.add(file.url);
        }
        mPresent.feedback(binding.input.getText().toString(), images);

    }
}
