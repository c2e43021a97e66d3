/*
 * Lets the user view and edit their profile: avatar, nickname, age and gender. Three presenters
 * are attached as lifecycle observers, and each is handed back through setPresent, which sorts
 * them by type into their fields. On opening, the cached user from UserManager fills the form
 * while getMyInfo fetches a fresh copy, which is saved and re-applied through onMyInfoSuccess and
 * initData. Choosing an avatar checks permissions, opens a picker, uploads the file and keeps the
 * returned URL in imgUrl. Save sends that URL with the form values to editMyInfo, and a
 * CancellationEvent on the event bus closes the screen.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;

import cn.tellazo.base.utils.FileUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityMyInfoEditBinding;
import cn.tellazo.weishunyoupin.event.CancellationEvent;
import cn.tellazo.weishunyoupin.mine.contract.EditMyInfoContract;
import cn.tellazo.weishunyoupin.mine.contract.FileUploadContract;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResultEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.EditMyInfoPresent;
import cn.tellazo.weishunyoupin.mine.present.FileUploadPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.utils.ImageLoad;
import cn.tellazo.weishunyoupin.utils.SelectPicMethodDialogUtils;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoEditActivity extends WSYPBaseActivity<ActivityMyInfoEditBinding> implements EditMyInfoContract.View, MinePageContract.View, FileUploadContract.View {

    private UserInfoEntity mInfo;
    private int mGender = -1;
    private EditMyInfoPresent mPresent;
    private MyInfoPresent mInfoPresent;
    private FileUploadPresent mUploadPresent;
    /**
     * The URL of the avatar uploaded in this session. It stays null until onUploadSuccess, so
     * saving without a new avatar passes null.
     */
    private String imgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info_edit;
    }

    @Override
    protected boolean isEventBus() {
        // Must stay true for onCancellationEvent to receive bus events.
        return true;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new EditMyInfoPresent(this));
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        // mInfoPresent is assigned only in setPresent, so this call needs the observers added just
        // above to have been handed back. The reply arrives later in onMyInfoSuccess.
        mInfoPresent.getMyInfo();
        // The cached user is shown until the fresh copy arrives; if it is null, initData leaves
        // the form empty.
        mInfo = UserManager.getUser();
        binding.backBar.setTitleText("账户资料");
        binding.backBar.setRightSubTitleText("保存");
        binding.backBar.setOnBackListener(v -> {
            onBackPressed();
        });
        binding.backBar.setOnRightSubTitleListener(v -> {
            saveData();
        });
        // Gender can only be chosen while it has not been set yet
        binding.genderFrame.setOnClickListener(v -> {
            if(mInfo.sex == null) {
                // The first callback selects male (1, "男") and the second selects female (0, "女").
                // Only the displayed label is read by saveData.
                AlertDialogUtils.showGenderSelector(this, mInfo.sex, d -> {
                    mGender = 1;
                    binding.gender.setText("男");
                },(d) -> {
                    mGender = 0;
                    binding.gender.setText("女");

                });
            }
        });
        binding.avatarFrame.setOnClickListener(v -> {
            requestPermissions();
        });
        binding.avatar.setBorderColorResource(R.color.white);
        binding.avatar.setBorderWidth(UIUtil.dip2px(this,1));

        binding.cancellation.setOnClickListener(v -> {
            toActivity(CancellationActivity.class,-1, false);
        });
    }

    @Override
    protected void initData() {
        // This also runs again from onMyInfoSuccess, so each field is overwritten with the server
        // copy once it arrives.
        if(mInfo != null) {
            if(!TextUtils.isEmpty(mInfo.avatarUrl)) {
                ImageLoad.loadLocalImage(mInfo.avatarUrl, binding.avatar);
            }
            binding.inputNickname.setText(mInfo.name);
            binding.inputAge.setText(mInfo.age);
            // Age can be typed only while the profile has none; once it is set, the field is
            // read-only.
            binding.inputAge.setEnabled(mInfo.age == null);
            if(mInfo.sex != null) {
                // Any non-null sex value other than "0" is shown as male.
                binding.gender.setText(!TextUtils.isEmpty(mInfo.sex) && mInfo.sex.equals("0") ? "女" : "男");
            }
        }
    }

    private void saveData() {
        String nickname = binding.inputNickname.getText().toString();
        String age = binding.inputAge.getText().toString();
        String sex = binding.gender.getText().toString();

        // Save is refused only when all four values are empty. For example, a blank nickname and
        // age, no gender label and no uploaded avatar show the toast and send no request.
        if(TextUtils.isEmpty(nickname) && TextUtils.isEmpty(age) && TextUtils.isEmpty(sex) && TextUtils.isEmpty(imgUrl)) {
            ToastUtils.toastMessage("请输入个人信息");
            return;
        }
        // An empty age or sex becomes null rather than an empty string. The gender label maps back
        // to a code: "男" becomes "1" and any other label becomes "0". The nickname is sent as
        // typed, even when it is empty.
        mPresent.editMyInfo(imgUrl, nickname, (TextUtils.isEmpty(age)) ? null:age, TextUtils.isEmpty(sex) ? null : (sex.equals("男") ? "1" : "0" ));
    }

    private void requestPermissions(){
        // Collects only the permissions not yet granted, so the picker opens straight away when
        // the list stays empty.
        List<String> requestPermissionsList = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);
        if(!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
            requestPermissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if(!rxPermissions.isGranted(Manifest.permission.CAMERA)){
            requestPermissionsList.add(Manifest.permission.CAMERA);
        }
        if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            requestPermissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if(!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)){
            requestPermissionsList.add(Manifest.permission.RECORD_AUDIO);
        }
        if(requestPermissionsList.isEmpty()) {
            startCamera();
            return;
        }
        // The request names all four permissions. RxPermissions emits true only when every one of
        // them is granted, so a single refusal shows the toast instead of opening the picker.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                startCamera();
            } else {
                ToastUtils.toastMessage("您拒绝了相关权限，将导致您无法完成头像设置功能");
            }
        });
    }

    private void startCamera(){
        SelectPicMethodDialogUtils.showDialog(this, 1, true,
                (selectImageStatus, photos, paths) -> {
                    // Only the first selected path is used, and the local file is previewed at
                    // once, before the upload finishes.
                    if(!paths.isEmpty()){
                        ImageLoad.loadLocalImage(paths.get(0),binding.avatar);
                        String imagePath = paths.get(0);
                        // The loading dialog stays up until onUploadSuccess, onUploadFailure or
                        // onError dismisses it.
                        showLoadingDialog();
                        // Picker results may be content URIs; these are resolved to a filesystem
                        // path so a File can be built for the upload.
                        if(FileUtils.isUri(imagePath)) {
                            imagePath = FileUtils.getRealPathFromUri(this ,Uri.parse(imagePath));
                        }
                        File file = new File(imagePath);
                        mUploadPresent.upload(file);
                    }
                });
    }


    @Override
    public void setPresent(BasePresent present) {
        // Three presenters share this one callback, so each is told apart by its class and stored
        // in its own field. The order in which they arrive does not matter.
        if(present instanceof EditMyInfoPresent) {
            this.mPresent = (EditMyInfoPresent) present;
        } else if (present instanceof MyInfoPresent){
            this.mInfoPresent = (MyInfoPresent) present;
        } else if(present instanceof FileUploadPresent) {
            this.mUploadPresent = (FileUploadPresent) present;
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        // All three presenters share this method, so any failed request, including an upload, ends
        // here and hides the loading dialog.
        dismissLoadingDialog();
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity info) {
        dismissLoadingDialog();
        ImageManager.get().load(this,info.url, binding.avatar);
        // Stored for the next save; the server profile keeps its old avatar until Save calls
        // editMyInfo with this URL.
        imgUrl = info.url;
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity info) {
        ToastUtils.toastMessage("上传图片失败");
        dismissLoadingDialog();
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity entity) {
        if(entity != null && entity.data != null) {
            // Replaces the cached user that initView reads through UserManager.getUser, then
            // refills the form from the fresh data.
            UserManager.saveUser(entity.data);
            mInfo = entity.data;
            initData();
        }
    }

    @Override
    public void onEditMyInfoSuccess(BaseResponseEntity entity) {
        ToastUtils.toastMessage(entity.msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancellationEvent(CancellationEvent event) {
        // Delivered on the main thread, so finish runs on the UI thread whenever a
        // CancellationEvent is posted.
        finish();
    }

    @Override
    public void onWriteOffSuccess(BaseResponseEntity entity) {
    }
}
