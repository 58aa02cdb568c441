package order;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evlerel.common.http.RetrofitHelper;
import com.galnovex.tmyc.order.bean.SubmitOrderRespBean;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Orders;
import order.actions.OrderApi;

/** An order of the signed-in user, as the order-confirm screen submits it, then taken to the status paying and serving give. */
final class PlacedOrder {

    private PlacedOrder() {
    }

    /** One of the store's services (a sku id). */
    static Orders.Order of(long storeId, int skuId, int status) {
        JSONObject service = new JSONObject();
        service.put("serverId", skuId);
        service.put("saleNum", 1);
        JSONArray services = new JSONArray();
        services.add(service);
        Map<String, Object> request = new HashMap<>();
        request.put("storeId", storeId);
        request.put("tradeServerReqRoList", services.toJSONString());
        SubmitOrderRespBean submitted = RetrofitHelper.getInstance().getServer(OrderApi.class).submitOrder(request).blockingFirst().getInfo();
        Orders.Order order = Backend.get().orders.byId(submitted.getOrderId());
        order.status = status;
        return order;
    }
}
