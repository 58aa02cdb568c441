/*
 * Base activity for MVP screens. onCreate sets the layout and binds ButterKnife when getLayoutId
 * is nonzero, then creates presenters and forwards lifecycle events to them through
 * PresenterDispatch (attach, create, save, destroy). It then looks up the shared title-bar views,
 * reads two route paths from the intent and calls the subclass init last. The title back button,
 * the back key and closeActivity all lead to goBack, which may route to the main screen before
 * finishing. showProgressUI keeps a count of show and hide requests so one shared loading dialog
 * stays up while any request is open, and rxRequestPermissions reports the result through the
 * permissionAllowed and permissionDisAllowed hooks.
 */
package com.evlerel.common.mvp;

import text.StringUtils;

import io.reactivex.functions.Consumer;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.evlerel.common.R;
import com.evlerel.common.InitManager;
import com.evlerel.common.route.interceptor.LoginNavigationCallbackImpl;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.DefLoadingDialog;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 基类Activity
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Simple name of the runtime subclass, used as the log tag in replaceFragment.
     */
    public final String TAG = this.getClass().getSimpleName(); //类名
    public PresenterProviders mPresenterProviders;
    public PresenterDispatch mPresenterDispatch;
    /**
     * Set to this in onCreate and used by goBack and the permission dialog, so it is null before
     * onCreate.
     */
    public AppCompatActivity context;
    public ImageView menu_back, btn_edit_clear, menu_right_img;
    // 加载弹框
    public DefLoadingDialog loadingDialog;
    public TextView menu_title, menu_right;
    public EditText edit_search;
    public void query() {}

    /**
     * onCloseClick sets this before goBack, but the back key calls goBack directly and leaves it
     * unchanged.
     */
    public boolean isCloseActivity = false;
    /**
     * Number of open show requests to showProgressUI. The dialog is visible while this is above
     * zero.
     */
    public AtomicInteger dialogCounter = new AtomicInteger(0);
    /*本界面与下一个界面的路由path*/
    public String mRoutePath;
    /**
     * Read from the intent extra "path" in onCreate. goBack compares it with the main route to
     * decide whether to navigate before finishing.
     */
    public String mFutureRoutePath;

    @Override
    public void closeActivity() {
        onCloseClick();
    }

    public abstract int getLayoutId();

    public P getPresenter() {
        // Returns the presenter at index 0, which is only available after onCreate has created
        // mPresenterProviders.
        return mPresenterProviders.getPresenter(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the subclass init, so route parameters are already set when init
        // reads them.
        ARouter.getInstance().inject(this);//ARouter 参数注入
        context = this;
        PushAgent.getInstance(context).onAppStart();
        // 界面初始化
        if (getLayoutId() != 0) {
            // The layout must be set before ButterKnife binds and before initConfig looks up
            // views. With a layout id of 0 neither step here has a layout to work on.
            setContentView(getLayoutId());
            //绑定框架立即绑定 ButterKnife
            ButterKnife.bind(this);
        }
        //创建Presenter并分发
        mPresenterProviders = PresenterProviders.inject(this);
        // Presenters are created and attached before init, so subclasses can call getPresenter
        // from init.
        mPresenterDispatch = new PresenterDispatch(mPresenterProviders);
        mPresenterDispatch.attachView(this, this);
        mPresenterDispatch.onCreatePresenter(savedInstanceState);

        // Runs after the layout is set, so the title-bar lookups see the inflated views.
        initConfig();
        this.mFutureRoutePath = getIntent().getStringExtra("path");//下一界面的path
        mRoutePath = getIntent().getStringExtra("key_cur_activity_path");//本界面的path
        // Runs last, once the presenters, title-bar views and both route paths are ready.
        init(savedInstanceState);
    }

    /**
     * 界面初始化
     *
     * @param savedInstanceState
     */
    public abstract void init(Bundle savedInstanceState);

    /* 初始化界面配置 */
    public void initConfig() {
        // Each lookup yields null when the layout lacks that id, so code using these fields checks
        // for null. The title view comes from the id menu_head.
        menu_back = (ImageView) findViewById(R.id.menu_back);
        menu_title = (TextView) findViewById(R.id.menu_head);
        edit_search = (EditText) findViewById(R.id.edit_search);
        btn_edit_clear = (ImageView) findViewById(R.id.btn_edit_clear);
        menu_right = (TextView) findViewById(R.id.menu_right);
        menu_right_img = (ImageView) findViewById(R.id.menu_right_img);

        if (menu_back != null) menu_back.setOnClickListener(v -> {
            onCloseClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /* 标题栏关闭事件 */
    public void onCloseClick() {
        setCloseActivity(true);//设置Activity关闭标识为true
        goBack();//界面回退
    }

    //setTitle
    @Override
    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored, and super is not called, so only the title-bar text
        // changes.
        if (menu_title != null && !TextUtils.isEmpty(title))
            menu_title.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void goBack() {
        // For example, a screen opened with path "/main/MainActivity" navigates there first. Any
        // other or missing path just finishes with the left-slide animation.
        if (this.mFutureRoutePath != null && this.mFutureRoutePath.equals("/main/MainActivity")) {
            //如果需要回到主页,则跳转到主页
            this.goFutureActivity();
        }
        context.finish();
        context.overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    /* 下一Activity的路由跳转 */
    public void goFutureActivity() {
        LogUtils.d("goFutureActivity path=" + mFutureRoutePath);
        if (this.mFutureRoutePath != null) {
            // All extras of the current intent are passed on to the next route.
            ARouter.getInstance().build(mFutureRoutePath).with(getIntent().getExtras())
                    .navigation(this, new LoginNavigationCallbackImpl());
        }
    }

    //键盘管理
    public void hideSoft() {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null current focus throws here, and the catch prints the stack trace instead of
            // letting it crash.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态栏显示深色字体、图标，并使用透明状态栏
     */
    public void showStatusBarBlackTextTheme() {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
    }

    /**
     * 在setContentView后处理透明状态栏
     *
     * @param t 是否使用透明状态栏
     */
    public void setTransparentStatusBar(boolean t) {
        // On API 19 and above with t true, the rlyt_head view is passed when the layout has one.
        // Every other case passes null.
        if (t && Build.VERSION.SDK_INT >= 19) {
            if (findViewById(R.id.rlyt_head) != null) {
                InitManager.initAfterSetContentView(this, findViewById(R.id.rlyt_head));
            } else {
                InitManager.initAfterSetContentView(this, null);
            }
        } else {
            InitManager.initAfterSetContentView(this, null);
        }
    }

    public void setStatusBarTransparentForFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop this does nothing. From Lollipop on, the layout extends under a
            // transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenters save their state after the activity has saved its own.
        mPresenterDispatch.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Presenters are torn down before super.onDestroy, and the dialog is dismissed so its
        // window does not outlive the activity.
        mPresenterDispatch.onDestroyPresenter();
        BusUtils.unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showProgressUI(boolean isShow, String uiMessage) {
        // A finishing activity or one that is not on top drops the dialog and resets the counter,
        // ignoring the request.
        if (isFinishing() || !ActivityUtils.getTopActivity().equals(this)) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            dialogCounter.set(0);
            return;
        }

        // For example show, show, hide gives counts 1, 2 and 1, so the dialog stays up. Another
        // hide gives 0 and dismisses it.
        int count = isShow ? dialogCounter.incrementAndGet() : dialogCounter.decrementAndGet();
        if (count < 0) {
            // An extra hide can produce -1. compareAndSet resets the counter to 0 only if no other
            // call has changed it since.
            dialogCounter.compareAndSet(count, 0);
            count = 0;
        }

        // The lock covers creating, showing and dismissing the single dialog instance.
        synchronized (this) {
            LogUtils.d("showProgressUI count="+count);
            if (loadingDialog == null) {
                loadingDialog = new DefLoadingDialog(this);
            }

            if (count > 0) {
                // A dialog that is already showing keeps its first message. uiMessage is used only
                // when it is non-empty.
                if (!loadingDialog.isShowing()) {
                    LogUtils.d("showProgressUI show");
                    if (StringUtils.isNotEmpty((CharSequence) uiMessage)) {
                        loadingDialog.show(uiMessage);
                    } else {
                        loadingDialog.show();
                    }
                }
            } else {
                LogUtils.d("showProgressUI dismiss");
                loadingDialog.dismiss();
                // The dialog is dropped after dismissal, so the next show creates a fresh one.
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showError(String message) {
    }

    /**
     * 设置Activity关闭标识
     *
     * @param closeActivity
     */
    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    /** 替换Fragment */
    public void replaceFragment(int layId, Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(layId, fragment);
            // Allowing state loss lets the replace commit even after the state has been saved. Any
            // exception is logged with TAG.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs goBack only on the first ACTION_DOWN.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                goBack();
            }
            // Consuming the back key stops the default back handling from finishing the activity a
            // second time.
            return true;
        } else {
            // Volume keys always adjust the music stream, show the system volume UI and are
            // consumed.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {//调高声音
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {//调低声音
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /** 当前申请的权限 */
    public String[] rxPermission;

    /**
     * 动态申请权限
     *
     * @param permissions
     */
    public void rxRequestPermissions(String[] permissions) {
        // Kept so the denial dialog can choose its tip from the first requested permission.
        rxPermission = permissions;
        RxPermissions rxPermissions = new RxPermissions(context);
        // requestEachCombined emits one combined result, which is granted only when every
        // requested permission is granted.
        rxPermissions.requestEachCombined(rxPermission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // When permission.granted is true, permissionAllowed runs; otherwise a dialog
                        // offers the app settings screen.
                        if (permission.granted) {
                            permissionAllowed();
                        } else {
                            String tip = "";
                            // Only the first permission is checked. Any other permission leaves
                            // the tip empty, so the dialog text stays generic.
                            if (rxPermission[0].equals("android.permission.ACCESS_FINE_LOCATION")) {
                                tip = "定位";
                            }
                            // Outside taps do not close the dialog. The confirm button opens the
                            // app settings without calling either hook, and the other button calls
                            // permissionDisAllowed.
                            new SimpleDialog.Builder(context)
                                    .setTitle("添加权限")
                                    .setContent("开启" + tip + "权限便于我们提供更好的服务？")
                                    .setCancelableOutSide(false)
                                    .setPositiveButton("确认", new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog iDialog) {
                                            iDialog.dismiss();
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    })
                                    .setNegativeButton("以后再说", new IDialog.OnClickListener() {
                                        @Override
                                        public void onClick(IDialog iDialog) {
                                            iDialog.dismiss();
                                            permissionDisAllowed();
                                        }
                                    }).show();
                        }
                    }
                });

    }

    /**
     * Empty hook that subclasses override to run once the permissions are granted.
     */
    public void permissionAllowed() {
        //权限被同意，执行的方法
    }

    /**
     * Empty hook that subclasses override. It is called only when the user declines the settings
     * dialog.
     */
    public void permissionDisAllowed() {
        //权限被拒绝执行的方法
    }
}
