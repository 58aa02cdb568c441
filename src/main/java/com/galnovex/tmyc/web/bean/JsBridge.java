/*
 * Lets a page in the WebView call native code from JavaScript and answers it by running a page
 * function whose name is kept in callBackName. Calls arrive as JSON strings holding an id and a
 * data object, and each answer is a JSON object carrying the same id. The page must call register
 * first to set the function name; until then callBackName is null. Most handlers first call
 * fromOwnPage, which compares the loaded page with the configured H5 host. Slower work (scheme
 * routes, HTTP posts through addSubscription, payment polling) keeps the request id so the later
 * answer reaches the right caller.
 */
package com.galnovex.tmyc.web.bean;

import io.reactivex.disposables.CompositeDisposable;

import util.MapUtil;

import io.reactivex.observers.DisposableObserver;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.order.bean.InvoiceBean;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.api.ApiManager;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.bean.card.AppMemberCardRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.http.RetryWithDelay;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.UIUtils;

import api.GeneralApi;
import api.MemberCardApi;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 描述：与js交互的js桥
 */
public class JsBridge {
    /**
     * Supplies the WebView, the page URL checked by fromOwnPage and the UI thread. closeH5Page and
     * saveInvoiceBean set it to null after finishing it; after that fromOwnPage returns false and
     * sendJsCallBack drops answers.
     */
    public WebActivity activity;
    /**
     * Read each time an answer is sent, so a later register call redirects every pending answer to
     * the new function.
     */
    public String callBackName;
    public Map<String, JsRequestBean> schemeMap = MapUtil.newHashMap();
    public Native2JsCallBack mNative2JsCallBack;
    /**
     * Set only by the second constructor; getVerifyMsg forwards raw page messages to it.
     */
    public Js2NativeCallBack mJs2NativeCallBack;

    /**
     * mJs2NativeCallBack stays null here, so getVerifyMsg only logs.
     */
    public JsBridge(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * With no activity, every method guarded by fromOwnPage returns at once and sendJsCallBack
     * discards its answers.
     */
    public JsBridge(Js2NativeCallBack mJs2NativeCallBack) {
        this.mJs2NativeCallBack = mJs2NativeCallBack;
    }


    @JavascriptInterface
    public void register(String json) {
        JsRequestBean<JsRequestBean.Data> jsRequestBean = JSON.parseObject(json,
                new TypeReference<JsRequestBean<JsRequestBean.Data>>() {
                });
        if (jsRequestBean.getData() != null) {
            LogUtils.e("fffffffffffffffffffff  JsRequestBeanJsonStr = " + json);
            callBackName = jsRequestBean.getData().getName();
        }
    }

    /**
     * Answers with the string "Android" and skips the page-origin check.
     */
    @JavascriptInterface
    public void getSource(String json) {
        JsRequestBean jsRequestBean = JSON.parseObject(json,
                new TypeReference<JsRequestBean<JsRequestBean.Data>>() {
                });
        sendJsCallBack(jsRequestBean.getId(), "Android");
    }

    @JavascriptInterface
    public void scheme(String json) {
        if (!fromOwnPage()) return;
        try {

            JsRequestBean<JsRequestBean.Data> jsRequestBean = JSON.parseObject(json,
                    new TypeReference<JsRequestBean<JsRequestBean.Data>>() {
                    });


            // The query string is left out of the key, so two calls to the same route with
            // different queries share one map entry.
            Uri uri = Uri.parse(jsRequestBean.getData().getScheme());
            String host = uri.getHost();
            String path = uri.getPath();
            String key = host + path;
            schemeMap.put(key, jsRequestBean);
            LogUtils.e("fffffffffffffffffffff  scheme = " + jsRequestBean.getData().getScheme());
            // Routing touches UI, so it is posted to the UI thread instead of running on the
            // bridge thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SchemeRouteUtils.execute(jsRequestBean.getData().getScheme());
                }
            });

        } catch (Exception e) {
            LogUtils.e("jsBridge 出错 scheme:", e);
        }

    }

    public interface Native2JsCallBack {
        public void schemeReq2Js(String scheme, Object data);
    }

    public interface Js2NativeCallBack {
        public void getMsgFromH5(String msg);
    }

    /**
     * The route handler passes the same host-plus-path key. The stored id is answered once and
     * then removed, so a second call with that key does nothing.
     */
    public void schemeReq2Js(String scheme, Object data) {
        JsRequestBean jsRequestBean = schemeMap.get(scheme);
        if (jsRequestBean != null) {
            sendJsCallBack(jsRequestBean.getId(), data);
            schemeMap.remove(scheme);
        }
    }


    @JavascriptInterface
    public void superapi(String json) {
        if (!fromOwnPage()) return;
        final JsRequestBean<JsRequestBean.Data> requestBean = JSON.parseObject(json,
                new TypeReference<JsRequestBean<JsRequestBean.Data>>() {
                });
        LogUtils.e("fffffffffffffffffffff  requestBean = " + JSON.toJSONString(requestBean));
        // The page supplies both the target URL and the form fields, which GeneralApi.postToUrl
        // sends.
        String url = requestBean.getData().getUrl();
        Map<String, String> params = requestBean.getData().getData();
        HttpResultSubscriber httpResultSubscriber = new HttpResultSubscriber<Object>() {


            @Override
            public void onSuccess(Object value, String msg) {
            }

            // onNext is overridden so that every HttpResult reaches the page, including failures:
            // the result is converted into JsBean.Data and tagged with the request id.
            @Override
            public void onNext(final HttpResult<Object> result) {

                JsBean<JsBean.Data> jsBean = new JsBean<JsBean.Data>();
                jsBean.setId(requestBean.getId());
                jsBean.setData(ObjectUtil.convert(result, JsBean.Data.class));

                String jsonString = JSON.toJSONString(jsBean);
                try {
                    URLEncoder.encode(jsonString, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                // The JSON is percent-encoded before it goes into the javascript: URL. The '+'
                // that urlEncode produces for a space is replaced with "%20" so the page gets a
                // space back instead of a plus sign.
                String replaceString = EncodeUtils.urlEncode(jsonString).replaceAll("\\+", "%20");

                // No runOnUiThread here, because addSubscription already delivers on the main
                // thread.
                if (!(activity == null || activity.webView == null)) {
                    activity.webView.loadUrl("javascript:" + callBackName + "(" + replaceString + ")");
                }


                // A nonzero code is also passed to onErrorCode after the page has received the
                // full result.
                if (result.getCode() != 0) {
                    onErrorCode(result.getCode(), result.getMsg(), result.getInfo());
                }
            }

        };

        addSubscription(RetrofitHelper.getInstance()
                        .getServer(GeneralApi.class).postToUrl(url, params),
                httpResultSubscriber);

    }


    @JavascriptInterface
    public void alipay(String json) {
        if (!fromOwnPage()) return;
        try {

            JsRequestBean<JsRequestBean.Data> jsRequestBean = JSON.parseObject(json,
                    new TypeReference<JsRequestBean<JsRequestBean.Data>>() {
                    });
            // The data's params field must hold a String. Only a successful payment with payScene
            // 1 starts membership polling, with the counter reset to 0; every other outcome
            // answers false, including success in other scenes.
            AlipayUtils.tmycPay((String) jsRequestBean.getData().getParams(), isSuccess -> {
                ToastUtils.showShort("支付状态:" + isSuccess);
                if (isSuccess && jsRequestBean.getData().getPayScene() == 1) {
                    queryMemberStatusNum = 0;
                    queryMemberCardOpenStatus(jsRequestBean.getId());
                } else {
                    sendJsCallBack(jsRequestBean.getId(), false);
                }

            });

        } catch (Exception e) {
            LogUtils.e("jsBridge 出错 orderPay:", e);
        }
    }
    /**
     * Counts the membership queries in the current polling round; it is reset when a round starts
     * and when the limit is reached.
     */
    public int queryMemberStatusNum = 0;

    /**
     * Polls card status: each call adds one to the counter, and the call that finds 3 resets it
     * and answers false. Trace: queries 1, 2 and 3 report "not open", the fourth call sees 3, and
     * the page gets false. Error codes retry at once without the delay and still use up attempts.
     */
    private void queryMemberCardOpenStatus(final String id) {

        if(queryMemberStatusNum==3){
            queryMemberStatusNum=0;
            sendJsCallBack(id,false);
            return;
        }

        queryMemberStatusNum+=1;

        addSubscription(RetrofitHelper.getInstance().getServer(MemberCardApi.class).getMemberCardInfo(new HashMap<String, Object>())
                , new HttpResultSubscriber<AppMemberCardRO>(true, ActivityUtils.getTopActivity(), "开卡中...") {
                    @Override
                    public void onSuccess(AppMemberCardRO value, String msg) {
                        // Opened: answers true, shows a toast and posts TAG_MEMBER_INFO_CHANGE on
                        // the bus.
                        if (value.getOpenMemberCard()) {//已开卡
                            sendJsCallBack(id, true);
                            ToastUtils.showShort("开卡成功");
                            BusUtils.post("TAG_MEMBER_INFO_CHANGE");
                        } else {//未开卡
                            // Shows progress on whichever activity is on top during the 2000 ms
                            // wait, then hides it before querying again.
                            final Activity topActivity = ActivityUtils.getTopActivity();

                            if (topActivity instanceof BaseMvpActivity) {
                                ((BaseMvpActivity) topActivity).showProgressUI(true, "开卡中...");
                            }
                            UIUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //关闭pd
                                    if (topActivity instanceof BaseMvpActivity) {
                                        ((BaseMvpActivity) topActivity).showProgressUI(false, "开卡中...");
                                    }
                                    queryMemberCardOpenStatus(id);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onErrorCode(Integer code, String msg, AppMemberCardRO info) {
                        //轮循查询
                        queryMemberCardOpenStatus(id);
                    }
                });

    }


    /**
     * Does no origin check. Clearing activity here makes answers that arrive later get dropped.
     */
    @JavascriptInterface
    public void closeH5Page(String json) {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }


    /**
     * json格式：{"id":"toast","data":{"content":"toast吐司"}}
     */
    @JavascriptInterface
    public void toast(String json) {
        // Reads id and data.content, shows the toast and answers with the id only. A missing data
        // object throws inside the try and is only logged.
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            final String id = jsonObject.getString("id");
            JSONObject data = jsonObject.getJSONObject("data");
            String content = data.getString("content");

            ToastUtils.showShort(content);

            JsBean jsBean = new JsBean();
            jsBean.setId(id);
            final String args = JSON.toJSONString(jsBean);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl("javascript:" + callBackName + "(" + args + ")");
                }
            });

        } catch (Exception e) {
            LogUtils.eTag("LOG_TAG", "toast异常，错误信息：" + e.getMessage());
        }
    }


    /**
     * 获取定位信息
     */
    @JavascriptInterface
    public void getLocation(String json) {
        // Answers with whatever LocationUtil.getLocationInfo returns at the moment of the call.
        if (!fromOwnPage()) return;
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            final String id = jsonObject.getString("id");


            JsBean jsBean = new JsBean();
            jsBean.setId(id);
            jsBean.setData(LocationUtil.getLocationInfo());
            final String args = JSON.toJSONString(jsBean);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.webView.loadUrl("javascript:" + callBackName + "(" + args + ")");

                }
            });

        } catch (Exception e) {
            LogUtils.e("getLocation err:", e);
        }
    }

    @JavascriptInterface
    public void getUserInfo(String json) {
        // Has no try block, so malformed JSON throws out of the bridge method.
        if (!fromOwnPage()) return;
        final UserInfoBean userInfo = UserManager.getUserInfo();

        JSONObject jsonObject = JSON.parseObject(json);
        final String id = jsonObject.getString("id");
        JsBean jsBean = new JsBean();
        jsBean.setId(id);
        jsBean.setData(userInfo);
        final String args = JSON.toJSONString(jsBean);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl("javascript:" + callBackName + "(" + args + ")");
            }
        });
    }


    @JavascriptInterface
    public void getVerifyMsg(String json) {
        // Passes the raw JSON string on unparsed and skips the origin check.
        LogUtils.i("从h5获取的滑块验证的信息：" + json);
        if (mJs2NativeCallBack != null) {
            mJs2NativeCallBack.getMsgFromH5(json);
        }
    }

    /**
     * 获取开发票信息
     */
    @JavascriptInterface
    public void getLastInvoice(String json) {
        // Answers with the invoice that InvoiceBean.getLastInvoice returns.
        if (!fromOwnPage()) return;
        JSONObject jsonObject = JSON.parseObject(json);
        LogUtils.iTag("LOG_TAG", "h5获取到发票信息：" + jsonObject.getString("id"));
        final String id = jsonObject.getString("id");
        final InvoiceBean bean = InvoiceBean.getLastInvoice();
        JsBean jsBean = new JsBean();
        jsBean.setId(id);
        jsBean.setData(bean);
        final String args = JSON.toJSONString(jsBean);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.loadUrl("javascript:" + callBackName + "(" + args + ")");
            }
        });
    }

    /**
     * 保存发票信息，关闭H5页面
     */
    @JavascriptInterface
    public void saveInvoiceBean(String msg) {
        // An empty message or empty "data" returns before anything is saved, broadcast or closed.
        if (!fromOwnPage()) return;
        if (TextUtils.isEmpty(msg)) return;
        JSONObject jsonObject = JSON.parseObject(msg);
        LogUtils.iTag("LOG_TAG", "回传的发票信息：" + jsonObject.getString("data"));

        if (TextUtils.isEmpty(jsonObject.getString("data"))) return;

        // The "data" field is parsed on its own as an InvoiceBean, unlike makeReceipt, which
        // parses the whole message.
        InvoiceBean bean = JSON.parseObject(jsonObject.getString("data"), InvoiceBean.class);
        InvoiceBean.saveInvoice(bean);

        // KEY_TAG_INVOICE is posted before the page closes.
        BusUtils.post("KEY_TAG_INVOICE");

        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }

    /**
     * 页面是否来自本应用的 H5 域名（协议、主机和端口相同）；其它来源的页面读不到用户的数据，也不能替用户发请求
     */
    private boolean fromOwnPage() {
        // Reads the field into a local once, so the null check and the later use see the same
        // object even if activity is cleared in between.
        WebActivity activity = this.activity;
        if (activity == null || activity.pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(activity.pageUrl);
        Uri own = Uri.parse(ConfigManager.getInstance().getH5Host());
        // Authority includes the port, so a page on the same host but another port fails. The path
        // is not compared, so any path on the matching scheme and authority passes.
        return TextUtils.equals(page.getScheme(), own.getScheme()) && TextUtils.equals(page.getAuthority(), own.getAuthority());
    }

    /**
     * 发送js请求结果
     */
    private <T> void sendJsCallBack(final String id, final T data) {
        // Same single read as in fromOwnPage; with no activity the answer is silently dropped.
        final WebActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // loadUrl has to run on the UI thread, so the answer is built and sent there. callBackName
        // is read at send time.
        activity.runOnUiThread(() -> {
            JsBean jsBean = new JsBean<T>();
            jsBean.setId(id);
            jsBean.setData(data);
            String json = JSON.toJSONString(jsBean);
            activity.webView.loadUrl("javascript:" + callBackName + "(" + json + ")");
        });
    }

    /**
     * 保存发票信息，此方法被H5调用
     */
    @JavascriptInterface
    public void makeReceipt(String msg) {
        // Saves the whole message as an invoice without broadcasting or closing the page.
        if (!fromOwnPage()) return;
        InvoiceBean bean = JSON.parseObject(msg, InvoiceBean.class);
        InvoiceBean.saveInvoice(bean);
    }


    /**
     * Created on the first addSubscription call; holds every observer subscribed through this
     * bridge.
     */
    public CompositeDisposable mCompositeDisposable;

    /**
     * The request is subscribed on the io scheduler. Its HttpResult goes through
     * ApiManager.HttpResultFunc, failures are retried as RetryWithDelay decides, and results are
     * delivered on the main thread. Adding the observer to the composite means disposing the
     * composite cancels the request.
     */
    public void addSubscription(Observable apiCall, DisposableObserver o) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        apiCall.subscribeOn(Schedulers.io())
                .map(new ApiManager.HttpResultFunc())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(o);//请求处理
        mCompositeDisposable.add(o);
    }


}
