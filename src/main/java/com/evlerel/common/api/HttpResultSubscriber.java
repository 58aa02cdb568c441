/*
 * Observes one HttpResult request and routes its outcome. onStart shows a loading indicator when a
 * showing flag is set and the context is an IBaseView, and onComplete or onError hides it. onNext
 * sends codes 0, -114 and -115 to the subclass's onSuccess with info and msg. Every other code and
 * every failure sorted in onError goes to onErrorCode, which toasts a non-empty message, clears
 * the user and opens login for -200, and posts a time-sync event for -9580105. A subclass
 * overriding onErrorCode without calling super loses these shared reactions.
 */
package com.evlerel.common.api;

import text.StringUtils;

import io.reactivex.observers.DisposableObserver;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.InitManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.StringUtil;
import com.evlerel.common.widget.DefLoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.net.ConnectException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * @description 统一处理HTTP请求数据
 */

public abstract class HttpResultSubscriber<T> extends DisposableObserver<HttpResult<T>> {

    public DefLoadingDialog loadingDialog;
    /**
     * Defaults to false, so the no-arg constructor never shows loading UI.
     */
    public boolean isShowProgressDialog = false;
    public Context context;
    public String mLoadingMsg;

    public HttpResultSubscriber() {
    }

    public HttpResultSubscriber(boolean showProgressDialog, Context context) {
        isShowProgressDialog = showProgressDialog;
        this.context = context;
    }

    public HttpResultSubscriber(boolean showProgressDialog, Context context, String msg) {
        isShowProgressDialog = showProgressDialog;
        this.context = context;
        this.mLoadingMsg = msg;
    }

    public abstract void onSuccess(T result, String msg);

    private void initProgressDialog() {

    }

    /**
     * Uses the same condition as onStart, so hiding happens only when showing did.
     */
    private void closeDialog() {
        if (isShowProgressDialog && (context instanceof IBaseView)) {
            ((IBaseView) context).showProgressUI(false,mLoadingMsg);
        }
    }

    @Override
    public void onComplete() {
        // A failure while hiding the indicator is only logged, so it does not escape onComplete.
        try {
            closeDialog();
        } catch (Exception e) {
            LogUtils.e("closeDialog 失败:" + e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // RxJava does not call onComplete after onError, so the indicator must be hidden here as
        // well.
        closeDialog();
        LogUtils.e("网络调用出错了", e);

        //统一处理异常
        if(e instanceof HttpException){
            onErrorCode(-100000, null, null);
        }else if(e instanceof TimeoutException){
            onErrorCode(-100000, null, null);
        }else if(e instanceof ConnectException){
            onErrorCode(-100000, "网络不给力,请检查网络", null);
        }else if(e instanceof ApiException){
            Integer code = ((ApiException) e).getCode();
            String expOfServerMsg = e.getMessage();
            Object data = ((ApiException) e).getData();

            // Data judged empty by StringUtil.isEmpty becomes null; anything else is passed with
            // an unchecked cast to T.
            if(StringUtil.isEmpty(data)){
                onErrorCode(code, expOfServerMsg, null);
            }else{
                onErrorCode(code, expOfServerMsg, (T) data);
            }
        }else{
            onErrorCode(-100000, "好像哪里出错了~", null);
        }
    }

    /**
     * 错误码处理方法
     *
     * @param code  错误码
     * @param errMsg 错误信息
     */
    public void onErrorCode(Integer code,String errMsg, T data) {
        // Null or empty messages produce no toast.
        if (StringUtils.isNotEmpty((CharSequence) errMsg)){
            ToastUtils.showShort(errMsg);
        }

        if (code !=null && code.equals(-200)){
            UserManager.getInstance().clearUser();
            //1.跳转到首页
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TAB_POS", 0);
            bundle.putString("path", "/main/MainActivity");

            // If the top screen is a BaseMvpActivity whose route is in
            // RouteSwitch.loginErrNotProcess, login opens without the bundle. For example, on
            // "/main/WebActivity" login starts with no extras, while any other screen gets the
            // main path and tab 0.
            if(ActivityUtils.getTopActivity() instanceof BaseMvpActivity){
                String routePath = ((BaseMvpActivity) ActivityUtils.getTopActivity()).mRoutePath;
                if(RouteSwitch.loginErrNotProcess.contains(routePath)){
                    ArouterUtils.startActivity("/login/login_activity");
                }else{
                    ArouterUtils.startActivity("/login/login_activity", bundle);
                }
            }else{
                ArouterUtils.startActivity("/login/login_activity", bundle);
            }

        }

        //重新获取系统时间
        if(code !=null && code.equals(-9580105)){
            // Only posts the event; bus subscribers perform the time sync.
            BusUtils.post("tag_sync_sys_time");
        }
    }

    @Override
    public void onStart() {
        if (isShowProgressDialog && context instanceof IBaseView) {
            ((IBaseView) context).showProgressUI(true,mLoadingMsg);

        }
    }

    @Override
    public void onNext(HttpResult<T> result) {
        try {
            // Exceptions here, including any thrown inside onSuccess, are caught below and
            // reported, not passed to onError.
            if (result.getCode().equals(0) || result.getCode().equals(-114)
                    || result.getCode().equals(-115)) {
                onSuccess(result.getInfo(), result.getMsg());
            }else{
                onErrorCode(result.getCode(),result.getMsg(),result.getInfo());
            }
        } catch (Throwable e) {
            // Reporting is wrapped so that a failure in the reporters is only logged.
            try{
                LogUtils.e("网络数据处理异常", e);
                //友盟拦截异常数据
                MobclickAgent.reportError(InitManager.getInstance().getApplication(), e);
                //bugly手动上报异常
                CrashReport.postCatchedException(e);
            }catch (Throwable e2){
                LogUtils.e("网络数据处理异常2", e2);
            }
        }
    }

}
