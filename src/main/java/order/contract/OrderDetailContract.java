/*
 * Declares the model, view and router roles for the order detail screen. The model loads, previews
 * or submits an order, queries by server id, and applies a coupon or member card to an order
 * number. The view receives the detail, discount, calculated money, pay result, member card,
 * coupon removal and favorite state. The router declares no methods.
 */
package order.contract;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.galnovex.tmyc.order.bean.OrderCalcMoney;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.evlerel.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.Map;

public interface OrderDetailContract {

    interface OrderDetailModel {
        /**
         * Lookups take an order number, a parameter map or an order detail object. The two
         * map-based calls differ in their map type and in that one needs an AppCompatActivity.
         */
        void queryOrderDetail(Context context, String orderNo);

        void previewDetail(Activity activity, OrderDetailRo orderDetailRo);

        void queryServerDetail(Activity context, String serverId);

        void submitDetail(Activity activity, OrderDetailRo orderDetailRo);

        void queryByParams(Activity context, Map<String, Object> params);

        void loadDetailByMap(AppCompatActivity activity, HashMap<String, String> params);

        void loadDefaultDetail();

        void applyCoupon(String orderNo, Long coupId, Long memberCardId);
    }

    interface OrderDetailView extends IBaseView {
        void showDetail(OrderDetailRo orderDetailRoRO);

        void showDiscount(Items2DiscountRo items2DiscountRo);

        void showCalcMoney(OrderCalcMoney orderCalcMoney);

        void showPayResult(OrderPayRespBean data);

        void refresh();

        void showError3(String msg);

        void showMemberCard(AppMemberCardRo appMemberCardRoBeanRO);

        void showCouponRemoved(Items2DiscountRo items2DiscountRo);

        void hideLoading();

        void showFavorite(Boolean aBoolean);
    }

    interface OrderDetailRouter {

    }

}
