/*
 * Shows the logged-in user's messages in a pull-to-refresh list built on SimpleRefreshFragment.
 * initViews starts a refresh as soon as the views exist, and query builds each page request from
 * the base class's currPage and PAGE_SIZE. A MessageListSubscriber receives this fragment so it
 * can report the result back. The fragment is registered on BusUtils from onStart until
 * onDestroyView, so a LOGIN_SUCCESS event in that window reloads the list.
 */
package com.galnovex.tmyc.main.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.main.bean.message.MessageRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.SimpleRefreshFragment;

import api.MessageApi;

import adapter.MessageAdapter;

import message.MessageListSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends SimpleRefreshFragment<MessageRO> {

    /**
     * Attaches an empty argument Bundle, so getArguments returns a Bundle even though no arguments
     * are read here.
     */
    public static MessageFragment newInstance(){
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initAdapter() {
        adapter = new MessageAdapter(context);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Loads the first page right after the views are set up, so the list is not left empty on
        // entry.
        autoRefresh();
    }

    @Override
    public String getEmptyHint() {
        return "您还没有消息哦";
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down so a bus event cannot reach refresh
        // afterwards; pairs with the register in onStart.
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
    }

    /**
     * Runs when the LOGIN_SUCCESS tag is posted while registered, reloading the list for the user
     * id that UserManager now holds.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void refresh(){
        autoRefresh();
    }

    /**
     * Static hook that lets another class end this fragment's refresh state.
     */
    public static void stopRefreshing(MessageFragment host) {
        host.finishRefresh();
    }

    @Override
    public void query() {
        MessageApi messageApi = RetrofitHelper.getInstance().getServer(MessageApi.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", "5");
        // The target is the current user's id, so the request depends on UserManager already
        // holding a logged-in user.
        params.put("targetId", UserManager.getInstance().getUserId());
        params.put("pageNo", currPage);
        params.put("pageSize", PAGE_SIZE);
        params.put("markRead", true);

        // The subscriber receives this fragment and the context so it can deliver the result or
        // end the refresh.
        addSubscription(messageApi.queryUserMsgList(params), new MessageListSubscriber(this, false, context));
    }

    private List<MessageRO> buildMockMessages() {
        List<MessageRO> list = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            MessageRO messageRO = new MessageRO();
            messageRO.setTitle("是搭嘎水电工");
            messageRO.setContent("谁胆肥换个地方哈代发货阿萨德噶事读后感哈代撒搭嘎鲨大富豪闪电发货撒大富豪发货阿瑟噶是搭嘎水电工千万");
            messageRO.setSendTime("2020-03-05 13:55:06");
            messageRO.setActionLink("tmyc://web?as={\"s\":\"0\",\"arg\":{\"url\":\"https://www.baidu.com\"}}");

            list.add(messageRO);
        }

        return list;
    }
}
