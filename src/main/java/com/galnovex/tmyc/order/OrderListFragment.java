/*
 * Lists the orders of one status in a refreshable, paged view, with five orders per page. query
 * reads the status set by newInstance and sends it with the inherited currPage and PAGE_SIZE to
 * queryOrderList, whose result goes to OrderListSubscriber. Becoming visible and four bus tags all
 * call autoRefresh. The bus is registered from onStart until onDestroyView.
 */
package com.galnovex.tmyc.order;

import order.actions.OrderListSubscriber;
import order.actions.OrderApi;

import app.order.ui.OrderListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.order.bean.ReserveResult;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.galnovex.tmyc.order.view.OrderListActivity;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.SimpleRefreshFragment;

import java.util.HashMap;

public class OrderListFragment extends SimpleRefreshFragment<OrderRo> {

    public static final String STATUS_KEY = "KEY_STATUS";
    public static final String ACTION_REFRESH = "REFRESH";
    public OrderListActivity activity;


    @Override
    public String getEmptyHint() {
        return "您还没有订单哦";
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before any query, which sends this value as pageSize.
        PAGE_SIZE = 5;
        // With any other host, activity stays null, and initAdapter would then fail when it asks
        // for the button handler.
        if (context instanceof OrderListActivity) {
            this.activity = ((OrderListActivity) context);
        }
    }

    @Override
    public void initAdapter() {
        this.adapter = new OrderListAdapter(context, this,activity.getButtonUtils());
    }


    /**
     * query reads STATUS_KEY from these arguments, so creating the fragment another way leaves
     * query without its arguments.
     */
    public static OrderListFragment newInstance(int status) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS_KEY, status);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onStart so bus refreshes stop once the view is gone.
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        autoRefresh();
    }

    @Override
    public void query() {
        // getInt returns 0 if the key is missing.
        int status = getArguments().getInt(STATUS_KEY);
        OrderApi orderApi = RetrofitHelper.getInstance().getServer(OrderApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", currPage);
        map.put("pageSize", PAGE_SIZE);
        addSubscription(orderApi.queryOrderList(map), new OrderListSubscriber(this));
    }


    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void refresh() {
        autoRefresh();
    }


    @BusUtils.Bus(tag = "TAG_RESERVE_SUCCESS")
    public void refresh1(ReserveResult result) {
        autoRefresh();
    }


    @BusUtils.Bus(tag = "KEY_EVALUATION_ORDER_SUCCESS")
    public void refresh2() {
        autoRefresh();
    }


    @BusUtils.Bus(tag = "BUG_TAG_LIVE_IS_FINISHED")
    public void refresh3() {
        autoRefresh();
    }


}
