/*
 * Sets up the app's process-wide services at Application start and keeps the application and the
 * main thread in static fields. onCreateStart creates a Handler bound to the calling thread's
 * Looper, so it must run on a thread that has one. It then installs crash handling and Umeng in
 * every process. In the main process only, it also sets the channel, the fastjson accept list,
 * Sensors, ARouter, Bugly, the video player, SuperUtils, OkHttp, logging and Alibc, then registers
 * AppLifecycleCallback. Most steps read isDebug, which takes its value from the debuggable flag.
 */
package com.evlerel.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.parser.ParserConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.evlerel.common.crash.CrashHandler;
import com.evlerel.common.crash.ExceptionHandler;
import com.evlerel.common.http.OkHttp3Utils;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.AlibcUtils;
import com.evlerel.common.utils.ChannelUtil;
import com.evlerel.common.utils.SuperUtils;
import com.evlerel.common.utils.UmengUtils;
import com.evlerel.common.weex.WXImageAdapter;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.weex.InitConfig;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.adapter.DefaultWXHttpAdapter;

public class InitManager {
    /**
     * Set by the constructor and read by every static helper here, including isDebug, so these
     * helpers depend on an instance having been built.
     */
    public static Application mApplication = null;

    public static InitManager sInstance;//单例
    public static Thread mMainThread;
    public static long mMainThreadId;
    public static Handler mMainThreadHandler;

    /**
     * Overwrites the static mApplication on every call, even when sInstance already exists.
     */
    public InitManager(Application application){
        mApplication = application;
    }


    /**
     * Only the first call creates the instance; later calls return that instance and ignore their
     * argument.
     */
    public static InitManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new InitManager(application);
        }
        return sInstance;
    }

    /**
     * Returns null until getInstance(Application) has run.
     */
    public static InitManager getInstance() {
        return sInstance;
    }

    public static Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    public Application getApplication() {
        return mApplication;
    }


    public void onCreateStart() {
        // The thread, its id and the Handler all capture the thread that calls this method, not
        // necessarily the main thread.
        mMainThread = Thread.currentThread();
        mMainThreadId = Process.myTid();
        mMainThreadHandler = new Handler();

        // Crash handling is installed before every later step, and together with Umeng it runs in
        // every process, not only the main one.
        initCrash();
        initUmeng();

        if (ProcessUtils.isMainProcess()) {
            SuperUtils.setChannel(ChannelUtil.getChannel(mApplication));
            LogUtils.d("SuperUtils.channer = " + SuperUtils.getChannel());
            // Puts both package prefixes on fastjson's global accept list, so classes under them
            // may be named as types in parsed JSON.
            ParserConfig.getGlobalInstance().addAccept("com.evlerel.");
            ParserConfig.getGlobalInstance().addAccept("com.galnovex.");
            initSensors();
            // ARouter's log and debug mode are switched on only for debuggable builds, and they
            // are set before ARouter.init.
            if (isDebug()) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(mApplication);

            initBugly();
            initPlayer();
            initSuperSDK(mApplication);
            OkHttp3Utils.init(mApplication);
            initLog();
            AlibcUtils.init(mApplication);
        }

        // Registered outside the main-process branch, so activity stack tracking and foreground
        // tracking also run in other processes.
        mApplication.registerActivityLifecycleCallbacks(new AppLifecycleCallback());
    }

    public void onAttachBaseStart() {

    }



    /**
     * 不让状态栏遮挡布局实现方法
     */
    public static void initAfterSetContentView(Activity activity, View view) {
        // A null activity changes nothing. A null view still gets the translucent flag but is not
        // resized.
        if (activity == null) {
            return;
        }
        // FLAG_TRANSLUCENT_STATUS needs KitKat or later; on older versions nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4及以上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (view == null) {
                return;
            }
            int statusBarHeight = getStatusBarHeight(activity);
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so the view reports its natural height. For
            // example, a 48px bar with a 24px status bar becomes 72px tall with 24px top padding,
            // keeping its content below the status bar.
            view.measure(0, 0);
            int measuredHeight = view.getMeasuredHeight();
            // Requires the view to already have layout params, for example from being inflated
            // into a parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = measuredHeight + statusBarHeight;
            view.setLayoutParams(layoutParams);
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. It returns 0 when the id is not
     * found, so callers then add no offset.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }





    /**
     * CrashHandler,防止崩溃处理
     */
    private void initCrash() {
        // Captured before CrashHandler.install runs, so onMayBeBlackScreen can pass failures to
        // the handler that was in place before.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();//获取系统默认的
        CrashHandler.install(mApplication, new ExceptionHandler() {

            // Reports the throwable to Umeng and Bugly. It then posts the toast to the main
            // looper, since the exception may arrive on any thread.
            public void onUncaughtExceptionHappened(Thread thread, Throwable ex) {
                LogUtils.e("崩溃异常错误信息:", ex);
                LogUtils.e("崩溃异常捕获:", thread, ex);
                MobclickAgent.reportError(mApplication, ex);
                CrashReport.postCatchedException(ex);//  bugly会将这个throwable上报
                //自己在页面上提示错误信息
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        if (isDebug()) {
                            ToastUtils.showShort("系统异常了,快告诉开发小哥哥");
                        } else {
                            ToastUtils.showShort("系统出了点意外,请稍后再试");
                        }
                    }
                });
            }


            // Does not swallow the error. After reporting it, it hands a new RuntimeException for
            // the main thread to the earlier default handler.
            public void onMayBeBlackScreen(Throwable e) {
                MobclickAgent.reportError(mApplication, e);
                Thread thread = Looper.getMainLooper().getThread();
                LogUtils.e("黑屏异常杀死app:", thread, e);
                CrashReport.postCatchedException(e);// bugly会将这个throwable上报
                //交给系统自己去处理
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }

            // Only prints the stack trace and shows a toast; unlike the uncaught case, nothing is
            // sent to Umeng or Bugly.
            public void onBandageExceptionHappened(Throwable ex) {
                ex.printStackTrace();

                if (isDebug()) {
                    ToastUtils.showShort("系统异常了,快告诉开发小哥哥");
                } else {
                    ToastUtils.showShort("系统出了点意外,请稍后再试");
                }
            }

            @Override
            public void onEnterSafeMode() {
                if (isDebug()) {
                    ToastUtils.showShort("已经进入安全模式");
                }
            }
        });
    }



    private void initUmeng() {
        UmengUtils.init(mApplication);
    }


    private void initBugly() {
        String packageName = mApplication.getPackageName();// 获取当前包名
        String processName = ProcessUtils.getCurrentProcessName();// 获取当前进程名
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mApplication);

        // Uploads are enabled only in the process whose name equals the package name, or when the
        // process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));// 设置是否为上报进程
        CrashReport.initCrashReport(mApplication, "YOUR_BUGLY_APP_ID", isDebug(), strategy);
    }

    /**
     * 是否启用测试模式
     */
    public static boolean isDebug() {
        // Any exception, such as mApplication still being null, leaves the result false.
        boolean isDebug = false;
        try {
            ApplicationInfo appInfo = mApplication.getApplicationInfo();
            isDebug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return isDebug;
    }

    private void initPlayer(){
        // Makes Ijk the player for every VideoView, with player logging turned off.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }

    private void initWeex() {
        // Builds a Weex config with the image and HTTP adapters, initializes the engine, and logs
        // whether initialization succeeded.
        InitConfig configuration = new InitConfig.Builder()
                .setImgAdapter(new WXImageAdapter())
                .setHttpAdapter(new DefaultWXHttpAdapter())
                .build();
        WXSDKEngine.initialize(mApplication, configuration);
        LogUtils.i("WXSDKEngine.isInitialized: " + WXSDKEngine.isInitialized());
    }


    private void initSuperSDK(Application application) {
        // Apart from host, session id and debug mode, the header fields are fixed values. Host and
        // session id are read once, at init time.
        SuperUtils.SuperHeader header = new SuperUtils.SuperHeader();
        header.areaId = "";
        header.awakeChannel = "";
        header.channel = "1000";
        header.devId = "12345";
        header.position = "";
        header.type = 1;
        header.host = ConfigManager.getInstance().getHost();
        header.connection = "close";
        header.driver_id = "1234";
        header.uSessionId = UserManager.getUserInfo().getSessionId();
        SuperUtils.init(application, header, isDebug(), 0);

    }


    private void initSensors(){
        final SAConfigOptions saConfigOptions = new SAConfigOptions("http://analytics.example/sa?project=tmyc");
        // The event types are bit flags OR-ed together, enabling clicks, app start, app end and
        // screen views; SDK logging is on only in debuggable builds.
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableLog(isDebug());
        SensorsDataAPI.startWithConfigOptions(mApplication, saConfigOptions);
    }


    private void initLog() {
        // Both the console and file outputs record debug level and above when debuggable, and only
        // errors otherwise; log files are kept for 3 days. ArrayList values go through a formatter
        // that wraps them in a labelled brace pair. The finished config's toString() is itself
        // logged at info level.
        LogUtils.i(LogUtils.getConfig()
                .setLogSwitch(true)  //不调用这条代码 依然不会打印日志
                .setConsoleSwitch(InitManager.isDebug())
                .setGlobalTag("tmyc-log")
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(true)
                .setDir("")
                .setFilePrefix("tmyc-log")
                .setFileExtension(".log")
                .setBorderSwitch(false)
                .setSingleTagSwitch(true)
                .setConsoleFilter(InitManager.isDebug() ? LogUtils.D : LogUtils.E)// control打印到AndroidStudio控制台的日志的级别
                .setFileFilter(InitManager.isDebug() ? LogUtils.D : LogUtils.E)  //  保存Log到.file文件的log的级別
                .setStackDeep(1) //log stack deep
                .setStackOffset(0)// log 栈偏移
                .setSaveDays(3)  // log 缓冲文件夹下只保存3天的日志.log文件.
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList arrayList) {
                        return "LogUtils Formatter ArrayList { " + arrayList.toString() + " }";
                    }
                })
                .setFileWriter(null)
                .toString());
    }


}
