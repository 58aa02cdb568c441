/*
 * Settings screen that shows the avatar, nickname, phone number and a local storage size, and
 * routes taps to avatar picking, nickname editing, storage clearing, phone change, an update
 * check, dialing, the address list and logout. Avatar and nickname edits are staged in pendingFace
 * and pendingNick through static setters; onUpdateResult then writes the staged value into
 * userInfo, saves it through UserManager and refreshes the view, with div 1 meaning avatar and any
 * other value meaning nickname. Logout sends the session id to the presenter, and onLogout clears
 * the stored user, posts two bus events and opens the main screen on tab 0. The bus is registered
 * in onStart and unregistered in onDestroy.
 */
package com.galnovex.tmyc.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import actionsheet.ActionSheetItem;
import actionsheet.ActionSheetDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.presenter.SetUpPresernter;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.UpdateUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.utils.image.vin.UploadUtils;
import com.evlerel.common.widget.CustomDialog;
import com.evlerel.common.widget.NormalCircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.SetUpContract;

import app.ui.GalleryPickListener;
import app.ui.CameraPickListener;
import app.ui.ClearCacheDialogListener;
import app.ui.ClearCacheConfirmListener;
import app.ui.NickNameFocusListener;
import app.ui.HideKeyboardTouchListener;
import app.ui.NickEditorActionListener;
import app.ui.BackClickListener3;
import app.ui.SetUpNameFilter;
import app.ui.SetUpLengthFilter;
import app.ui.UpdateCallbackListener;
import app.ui.FaceImageUploadListener;
import app.ui.SetUpResultCallback;

/**
 * <设置界面>
 */
@Route(path = "/user/SetUpActivity")
@CreatePresenter(presenter = SetUpPresernter.class)
public class SetUpActivity extends BaseMvpActivity implements SetUpContract.SetUpView {
    @BindView(R.id.menu_back)
    public ImageView menuBack;
    @BindView(R.id.set_head)
    public NormalCircleImageView img_head;
    @BindView(R.id.et_nick_name)
    public EditText et_nick_name;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    /**
     * Filled by showPhoneNumber; tapping it dials the number shown.
     */
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @PresenterVariable
    public SetUpPresernter presenter;
    public Boolean nickFocusFlag = false;
    /**
     * Values waiting to be committed by onUpdateResult; set through setPendingNick and
     * setPendingFace.
     */
    public String pendingNick;
    public String pendingFace;
    /**
     * Loaded in initData and reloaded by updateInfo; it must be present before logout because the
     * logout click reads its session id.
     */
    public UserInfoBean userInfo;
    public static final String NOTICE_MY_CAR_HOME_TAG = "NOTICE_MY_CAR_HOME";
    /**
     * Created on the first showClearCacheDialog call and reused after that.
     */
    public CustomDialog customDialog;
    public static final String LOGOUT_SUCCESS_TAG = "CONSTANT_TAG_LOGOUT";
    public Boolean logoutFlag = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }


    /**
     * Every listed id is routed to this one method, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.set_head_layout, R.id.img_edit_name, R.id.ll_new_phone, R.id.ll_add_receiver_info, R.id.ll_size, R.id.ll_version, R.id.tv_phone_num, R.id.tv_btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_head_layout:
                showAvatarPicker();
                break;
            case R.id.img_edit_name: {
                //开启昵称编辑并弹出软键盘
                et_nick_name.setFocusable(true);
                // Turns editing back on, because disableNickEdit turns off all three flags after a
                // nickname save.
                et_nick_name.setEnabled(true);
                et_nick_name.setFocusableInTouchMode(true);
                et_nick_name.requestFocus();
                // The cursor goes to the end of the trimmed text, for example position 5 for
                // "Alice", or 0 when it is empty.
                String nickName = et_nick_name.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    et_nick_name.setSelection(0);
                } else {
                    et_nick_name.setSelection(nickName.length());
                }
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_nick_name, InputMethodManager.SHOW_FORCED);
                break;
            }
            case R.id.ll_size:
                // The clear dialog is offered only when the size label has text.
                if (!TextUtils.isEmpty(tv_size.getText().toString().trim())) {
                    showClearCacheDialog("是否清除所有缓存");
                }
                break;

            case R.id.ll_new_phone:
                ArouterUtils.startActivity("/user/ModifyMobileNumberNextActivity");
                break;
            case R.id.ll_version:
                checkUpdate();
                break;
            case R.id.tv_btn_logout:

                // The logout request carries a map with only the current session id.
                Map<String, Object> params = new HashMap<>();
                params.put("sessionId", userInfo.getSessionId());
                presenter.saveSettings(params);
                break;
            case R.id.tv_phone_num:
                String phone = tvPhoneNum.getText().toString().trim();
                // An empty label dials nothing.
                if (!TextUtils.isEmpty(phone)) {
                    DeviceUtil.dial(this,phone);
                }
                break;
            case R.id.ll_add_receiver_info:
                Bundle bundle=new Bundle();
                // Mode 2 opens SelectContactsActivity in address mode, since any value other than
                // 1 means addresses there.
                bundle.putInt(SelectContactsActivity.CONTACT_PAGE_KEY, 2);
                ArouterUtils.startActivity("/user/select_contact_activity",bundle);

                break;
            default:
                break;
        }
    }

    /*刷新用户手机号*/
    @BusUtils.Bus(tag = "NOTICE_SET_UP_UPDATE_PHONE")
    public void updateInfo() {
        // Reloads the stored user on the phone-update bus tag and refreshes only the username
        // label.
        userInfo = UserManager.getUserInfo();
        tv_phone.setText(userInfo.getUsername());
    }


    /**
     * 检查更新
     */
    private void checkUpdate() {

        // The result is handled by UpdateCallbackListener, which receives this activity.
        UpdateUtil.checkAPKVersion(this, true, new UpdateCallbackListener(SetUpActivity.this));
    }

    private void initData() {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("设置");
        //默认获取用户数据
        userInfo = UserManager.getUserInfo();
        ImageLoadEngine.loadImageCircle(context, userInfo.getFace(), img_head);
        //设置昵称
        et_nick_name.setText(userInfo.getNick());
        tv_phone.setText(userInfo.getUsername());
        // Sums the directories counted by getCacheSize and formats the total with the platform's
        // file size units.
        tv_size.setText(Formatter.formatFileSize(context, getCacheSize()));

        HashMap<String, Object> params = new HashMap<>();
        // The settings request is sent with an empty parameter map.
        presenter.checkSettings(params);

        //添加过滤规则
        setNickFilters();
        /**
         * 编辑框获取焦点改变事件监听
         */
        et_nick_name.setOnFocusChangeListener(new NickNameFocusListener(this));
        /**
         * 隐藏键盘
         */
        ll_root.setOnTouchListener(new HideKeyboardTouchListener(this));

        /**
         * 软键盘回车事件
         */
        et_nick_name.setOnEditorActionListener(new NickEditorActionListener(this));

        /**
         * 返回点击事件
         */
        menuBack.setOnClickListener(new BackClickListener3(this));
    }

    /**
     * 清除缓存
     *
     * @param message
     */
    private void showClearCacheDialog(String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(SetUpActivity.this);
        builder.setMessageTextSize(15);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new ClearCacheDialogListener(this));
        builder.setPositiveButton("确定", new ClearCacheConfirmListener(this));
        // Only the first call turns a builder into a dialog; later calls show that same instance
        // again, with its first message.
        if (customDialog == null) {
            customDialog = builder.create();
        }
        customDialog.show();

    }

    private void clearAppCache() {
        //清除缓存
        FileUtils.deleteFilesInDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.deleteFilesInDir(context.getExternalCacheDir());
        }
        //清除数据库
        FileUtils.deleteFilesInDir(new File(context.getFilesDir().getParent() + "/databases"));
        //清除sp
        FileUtils.deleteFilesInDir(new File(context.getFilesDir().getParent() + "/shared_prefs"));
        //清除files文件
        FileUtils.deleteFilesInDir(context.getFilesDir());

    }

    private void disableNickEdit() {
        // Reverses the three flags set when editing starts, so the field can no longer take focus.
        et_nick_name.setFocusable(false);
        et_nick_name.setEnabled(false);
        et_nick_name.setFocusableInTouchMode(false);
    }

    private void setNickFilters() {
        SetUpNameFilter nameInputFilter = new SetUpNameFilter(this);
        // Filters run in array order: the name filter first, then a length limit of 20.
        SetUpLengthFilter lengthFilter = new SetUpLengthFilter(this, 20);
        et_nick_name.setFilters(new InputFilter[]{nameInputFilter, lengthFilter});
    }

    /**
     * 获取缓存文件大小
     *
     * @return
     */
    private long getCacheSize() {
        // Adds up four directories; the external cache that clearAppCache also deletes is not part
        // of this total.
        long cacheSize = 0;
        //缓存
        cacheSize += FileUtils.getLength(context.getCacheDir());

        //数据库
        cacheSize += FileUtils.getLength(new File(context.getFilesDir().getParent() + "/databases"));
        //sp
        cacheSize += FileUtils.getLength(new File(context.getFilesDir().getParent() + "/shared_prefs"));
        //files文件
        cacheSize += FileUtils.getLength(context.getFilesDir());

        return cacheSize;
    }

    @Override
    public void fail(String toString) {
        ToastUtils.showShort(toString);
    }

    private void showAvatarPicker() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        // Three items are offered, cancel first, and each listener gets the dialog so it can act
        // on it.
        dialog.show("请选择照片来源", true, new ActionSheetItem("取消", new SetUpResultCallback(this, dialog)),
                new ActionSheetItem("相册", new GalleryPickListener(this, dialog)),
                new ActionSheetItem("拍照",new CameraPickListener(this, dialog)));
    }

    @Override
    public void showPhoneNumber(String phoneNum) {
        // A null or empty number shows as an empty label.
        tvPhoneNum.setText(TextUtils.isEmpty(phoneNum) ? "" : phoneNum);
    }

    @Override
    public void init(Bundle bundle) {
        this.initData();
    }


    /**
     * Static accessors and setters for outside code holding the activity; each setter returns the
     * value it stored.
     */
    public static String getPendingNick(SetUpActivity activity) {
        return activity.pendingNick;
    }

    public static String getPendingFace(SetUpActivity activity) {
        return activity.pendingFace;
    }

    public static CustomDialog getCustomDialog(SetUpActivity activity) {
        return activity.customDialog;
    }

    public static void clearAllCache(SetUpActivity activity) {
        activity.clearAppCache();
    }

    public static String setPendingNick(SetUpActivity activity, String nick) {
        activity.pendingNick = nick;
        return nick;
    }

    public static String setPendingFace(SetUpActivity activity, String face) {
        activity.pendingFace = face;
        return face;
    }

    public static CustomDialog setCustomDialog(SetUpActivity activity, CustomDialog dialog) {
        activity.customDialog = dialog;
        return dialog;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only request code 188 reads the PictureSelector
        // result.
        if (resultCode == RESULT_OK) {//返回成功时处理
            //图片选择返回
            if (requestCode == 188) {
                // Each selected item contributes its compressed local path; an empty selection
                // uploads an empty file list.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<File> imageFileList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(selectList)) {
                    for (LocalMedia localMedia : selectList) {
                        //此处用的压缩之后的本地图片
                        imageFileList.add(new File(localMedia.getCompressPath()));
                    }
                }
                //图片上传
                UploadUtils.upload(true, this, imageFileList, new FaceImageUploadListener(this));
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    /**
     * 返回键点击事件
     */

    @Override
    public void onBackPressed() {
        // Posts the notice before closing the screen.
        BusUtils.post(NOTICE_MY_CAR_HOME_TAG);
        finish();
        super.onBackPressed();
    }

    /**
     * 返回点击事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the same notice and finishes; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BusUtils.post(NOTICE_MY_CAR_HOME_TAG);
            finish();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers on start; the matching unregister is in onDestroy, not onStop.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onUpdateResult(String result, int div) {
        // div 1 commits the staged avatar; any other value commits the staged nickname and locks
        // the field again.
        if (1 == div) {
            userInfo.setFace(pendingFace);
            UserManager.getInstance().saveLoginInfo(userInfo);
            ImageLoadEngine.loadImageCircle(context, pendingFace, img_head);
        } else {
            userInfo.setNick(pendingNick);
            UserManager.getInstance().saveLoginInfo(userInfo);
            et_nick_name.setText(pendingNick);
            disableNickEdit();
        }
        // Shows the result message in both branches.
        ToastUtils.showShort(result);
    }

    @Override
    public void onLogout(Boolean flag, String msg) {

        // The stored user is cleared before the logout events are posted and the main screen is
        // opened.
        UserManager.getInstance().clearUser();
        BusUtils.post("LOGOUT_SUCCESS");
        ToastUtils.showShort(msg);
        Bundle bundle = new Bundle();
        // KEY_TAB_POS 0 opens the main screen on its first tab.
        bundle.putInt("KEY_TAB_POS", 0);
        ArouterUtils.startActivity("/main/MainActivity", bundle);
        BusUtils.post(LOGOUT_SUCCESS_TAG);
        finish();


    }
}
