/*
 * Debug screen, opened through the router path on the class, that lets a tester switch the API and
 * H5 hosts, force a crash, open order, payment, login, web and scan screens with fixed sample
 * data, request camera permission and override the session id. init reads the login state and
 * current host from UserManager and ConfigManager to fill the labels and to disable the button for
 * the host already in use. One onClick handles every button by checking the clicked view's id.
 * Each host button writes both hosts to ConfigManager and then schedules DebugExitRunnable through
 * restartAfterSwitch. buildOrderConfirmInfo gives the order confirmation and payment success
 * screens the same sample order.
 */
package com.galnovex.tmyc.main.view;

import util.ListUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.galnovex.tmyc.order.view.PaySucActivity;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.scan.VinScanActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.PictureUtils;
import com.evlerel.common.utils.SuperUtils;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.UmengUtils;
import com.evlerel.common.utils.helper.PermissionHelper;

import java.util.List;

import app.main.listener.DebugExitRunnable;
import app.main.listener.DebugPermissionDeniedListener;
import app.main.listener.DebugPermissionGrantedListener;

@Route(path = "/main/DebugActivity")
public class DebugActivity extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.debug_main_activity;
    }

    /**
     * Assigned by DebugActivity_ViewBinding and set to null by its unbind; init writes the user id
     * and device token into it.
     */
    @BindView(R.id.et_queryuserid)
    public EditText et_queryuserid;

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("测试页面");
        // Only a logged-in user gets the user id and the Umeng device token written, separated by
        // a line break; otherwise the field keeps its layout content.
        if (UserManager.getInstance().isLogin()) {
            et_queryuserid.setText(UserManager.getInstance().getUserId() + "  \n " + UmengUtils.getUmengDeviceToken());
        }
        String host = ConfigManager.getInstance().getHost();
        // The button for the host in use is disabled so that environment cannot be chosen again.
        // Each case compares the full host string, so a stored host that differs in any character,
        // such as a trailing slash, matches none of them and leaves all three buttons enabled.
        switch (host) {
            case "https://csapitrunk.carapp.example":
                findViewById(R.id.dev).setEnabled(false);
                break;
            case "https://huiduapi.carapp.example":
                findViewById(R.id.pre).setEnabled(false);
                break;
            case "https://api.carapp.example":
                findViewById(R.id.pub).setEnabled(false);
                break;
            default:
        }
        // The session id label changes only when user info exists; getUserInfo is called once for
        // the check and again for the read.
        if (null != UserManager.getUserInfo()) {
            TextView usessionid = findViewById(R.id.usessionid);
            usessionid.setText("sessionId=" + UserManager.getUserInfo().getSessionId());
        }
    }

    @OnClick({R.id.dev,
            R.id.pre,
            R.id.pub,
            R.id.git,
            R.id.image,
            R.id.login,
            R.id.camera,
            R.id.order_detail,
            R.id.order_confirm,
            R.id.safe_web,
            R.id.qr_scan,
            R.id.update_id,
            R.id.test27,
            R.id.test26,
            R.id.order,
            R.id.test15,
            R.id.other,
            R.id.test35, R.id.set_up, R.id.test30, R.id.test_00})
    public void onClick(View view) {
        // A new bundle is made on every click, so extras from an earlier click never carry over;
        // order_confirm and test35 fill this instance directly.
        Bundle bundle = new Bundle();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.dev://测试环境

                // Both the API host and the H5 host are written before restartAfterSwitch
                // schedules the exit, so the stored pair always belongs to one environment.
                ConfigManager.getInstance().setHost("https://csapitrunk.carapp.example");
                ConfigManager.getInstance().setH5Host("https://test-pages.carapp.example/apph5/#/");
                restartAfterSwitch(2000);
                break;
            case R.id.pre://预发布环境

                ConfigManager.getInstance().setHost("https://huiduapi.carapp.example");
                ConfigManager.getInstance().setH5Host("https://pre-pages.carapp.example/apph5/#/");
                restartAfterSwitch(2000);
                break;
            case R.id.pub://发布环境

                ConfigManager.getInstance().setHost("https://api.carapp.example");
                ConfigManager.getInstance().setH5Host("https://pages.carapp.example/apph5/#/");
                restartAfterSwitch(2000);
                break;
            case R.id.git://触发崩溃
                // Integer division by zero throws ArithmeticException on the main thread, and that
                // is how this button forces a crash.
                int i = 10 / 0;
                break;
            case R.id.other:
                bundle = new Bundle();
                // These extras for the routed add-contact screen set page flag 1, add-or-edit flag
                // 1 and contact selection off.
                bundle.putInt("KEY_CONTACT_PAGE", 1);
                bundle.putInt("ADD_OR_EDIT_CONTACT",
                        1);
                bundle.putBoolean("isSelelctContact", false);
                ArouterUtils.startActivity("/user/add_contact_infor_activity", bundle);
                break;
            case R.id.image://图片选择
                PictureUtils.showPictureSelect(this);
                break;
            case R.id.login://登录

                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.camera://摄像头权限
                // Both listeners are built with this activity and handed to
                // PermissionHelper.requestCamera, which decides when each one is called.
                PermissionHelper.requestCamera(new DebugPermissionGrantedListener(this), new DebugPermissionDeniedListener(this));
                break;
            case R.id.order://订单列表
                intent = new Intent(this, OrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.update_id://用户SessionId设置
                // The view edit_text_0145 is looked up on every click instead of through a bound
                // field. Its current text, even when empty, goes unchanged to
                // SuperUtils.setUSessionId.
                SuperUtils.setUSessionId(((EditText) findViewById(R.id.edit_text_0145)).getText().toString());
                break;
            case R.id.test27://支付宝支付
                // A fixed order string, in the URL-encoded key=value form taken by the Alipay SDK,
                // is passed to AlipayUtils.payV2 exactly as written.
                String payInfo = "alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22body%22%3A%22%E6%82%A8%E4%BA%8E2020-03-07+10%3A59%3A50%E4%B8%8B%E5%8D%95%E7%9A%84%E8%BF%99%E7%AC%94%E8%AE%A2%E5%8D%95%EF%BC%8C%E5%8E%9F%E4%BB%B7%EF%BC%9A0.01%EF%BC%8C%E5%AE%9E%E4%BB%98%EF%BC%9A0.01%EF%BC%8C%E8%AE%A2%E5%8D%95%E5%8F%B7%EF%BC%9ACSDD18921016014%E3%80%82+%E8%AF%B7%E6%B3%A8%E6%84%8F%E7%A1%AE%E8%AE%A4%22%2C%22out_trade_no%22%3A%22CSDD18921016014%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22App%E6%94%AF%E4%BB%98%E6%B5%8B%E8%AF%95Java%22%2C%22timeout_express%22%3A%2230m%22%2C%22total_amount%22%3A%220.01%22%7D&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Ftest.carapp.example%2Ftesttesttrunkpaygateway%2Fcallback%2Fpay%2FALIPAY01%2FALIPAY_UNITE%2Fnone&sign=YOUR_SIGN&sign_type=RSA2&timestamp=2020-03-07+12%3A49%3A42&version=1.0";
                // The callback only logs the SDK result under tag LOG_TAG after serializing it
                // with fastjson; nothing on this screen changes.
                AlipayUtils.payV2(payInfo, this, message -> LogUtils.iTag("LOG_TAG", "支付信息：" + JSON.toJSONString(message)));

                break;
            case R.id.test26://支付成功
                intent = new Intent(this, PaySucActivity.class);
                // The cast selects the Parcelable overload of putExtra. A new sample order is
                // built on each click.
                intent.putExtra("KEY_ORDER_INFO", (Parcelable) buildOrderConfirmInfo());
                startActivity(intent);
                break;
            case R.id.order_confirm: //订单确认


                // This is the same sample order as test26, but the screen is started through
                // ARouter with the shared bundle instead of an explicit Intent.
                bundle.putParcelable("KEY_ORDER_INFO", buildOrderConfirmInfo());
                ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                break;
            case R.id.order_detail: //订单详情
                // A fixed order number opens through the static helper on OrderDetailActivity, so
                // no intent is built here.
                OrderDetailActivity.openOrderDetail("CSDD19041016024");
                break;
            case R.id.test15://测试订单评价页

                Bundle data = new Bundle();
                data.putString("KEY_EVALUATION_ORDER_NO", "TWL19311016688");
                // The order number and order id go under separate keys. The id literal needs its L
                // suffix because 2615950140613555 is larger than the int maximum of 2147483647.
                data.putLong("KEY_EVALUATION_ORDER_ID", 2615950140613555L);
                ArouterUtils.startActivity("/order/OrderEvaluationActivivty", data);
                break;
            case R.id.test30:
                ArouterUtils.startActivity("/store/EvaluateListActivity");
                break;
            case R.id.qr_scan:
                intent = new Intent(this, VinScanActivity.class);

                startActivity(intent);

                break;
            case R.id.safe_web:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("KEY_URL", "file:///android_asset/safe_ver.html");
                startActivity(intent);
                break;

            case R.id.set_up:
                ArouterUtils.startActivity("/user/SetUpActivity");
                break;
            case R.id.test35:
                // A remote H5 page opens in the routed web screen; its URL goes into the shared
                // bundle under KEY_URL.
                bundle.putString("KEY_URL", "https://static-offline.carapp.example/app/#/membershipCard/membershipCard");
                ArouterUtils.startActivity("/main/WebActivity", bundle);
                break;
            default:

        }
    }


    /**
     * 构建订单信息
     */
    private OrderConfirmInfoBean buildOrderConfirmInfo() {
        // Each call returns a new, fully filled order, so callers never share one instance. The
        // order has a fixed store, address, buyer and position, the tyre-change business category,
        // and one goods line and one service line, both with maintain id 12.
        OrderConfirmInfoBean orderConfirmInfo = new OrderConfirmInfoBean();
        orderConfirmInfo.setIp("192.168.5.15");
        orderConfirmInfo.setStoreId(1307L);
        orderConfirmInfo.setSendType(1);//配送方式

        orderConfirmInfo.setAddressId(300271449L);
        orderConfirmInfo.setBuyerName("测试买家");
        orderConfirmInfo.setBuyerPhone("13000000000");
        // Longitude and latitude are passed as strings, not as numbers.
        orderConfirmInfo.setLon("120.008854");
        orderConfirmInfo.setLat("30.279527");
        orderConfirmInfo.setOrderWay(101); // 用户订单来源Code
        orderConfirmInfo.setChannelCode("300702"); // 渠道CODE

        orderConfirmInfo.setSubSource(1); // 订单来源

        orderConfirmInfo.setNeedStore(false); // 是否需要选择门店

        // The category code comes from the enum, so it always matches the value that CHANGE_TYRE
        // defines.
        orderConfirmInfo.setBusinessCategoryCode(OrderBussinessCategoryCodeEnum.CHANGE_TYRE.getBusinessCategoryCode());


        List<TradeGoodsReqListBean> goodsRequest = ListUtils.newList();
        TradeGoodsReqListBean goodsRequestBean = new TradeGoodsReqListBean();
        // The cast turns the int literal 112464 into a long before it is passed as the goods id.
        goodsRequestBean.setGoodsId((long) 112464);
        goodsRequestBean.setGoodsName("普利司通/BRIDGESTONE 普通灯泡 000w-00666");
        goodsRequestBean.setGoodsNum(1);
        goodsRequestBean.setGoodMaintainId(12L);

        goodsRequestBean.setMaintainName("大保养");

        goodsRequestBean.setGoodsNum(1);


        goodsRequest.add(goodsRequestBean);
        List<TradeServerReqListBean> serverRequest = ListUtils.newList();

        TradeServerReqListBean serverRequestBean = new TradeServerReqListBean();
        serverRequestBean.setServerId(279L);
        serverRequestBean.setSaleNum(1);
        serverRequestBean.setImageUrl("https://www.baidu.com/img/baidu_resultlogo@2.png");


        serverRequestBean.setServerName("换轮胎服务");
        serverRequestBean.setServerMaintainId(12L);


        serverRequestBean.setMaintainName("大保养");

        serverRequest.add(serverRequestBean);

        // Each list holds exactly one entry and is attached only after it has been filled.
        orderConfirmInfo.setTradeGoodsReqRoList(goodsRequest);
        orderConfirmInfo.setTradeServerReqRoList(serverRequest);

        return orderConfirmInfo;
    }

    /**
     * 切换环境之后延迟关闭
     *
     * @param delay 延迟毫秒数
     */
    private void restartAfterSwitch(int delay) {
        // The toast promises two seconds, which holds only because every caller passes 2000.
        ToastUtils.showShort("环境切换成功2s后关闭");
        // UIUtils.postDelayed runs DebugExitRunnable, built with this activity, once after delay
        // milliseconds; the screen stays usable until then.
        UIUtils.postDelayed(new DebugExitRunnable(this), delay);
    }
}
