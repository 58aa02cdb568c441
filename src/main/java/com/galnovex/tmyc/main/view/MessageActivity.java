/*
 * Shows the message list screen. On init it switches the status bar to light mode with a
 * transparent background, sets the title and places a new MessageFragment into the fl_content
 * container. The presenter type comes from the CreatePresenter annotation, and the screen is
 * reached through its router path.
 */
package com.galnovex.tmyc.main.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.presenter.MessagePresenter;
import com.galnovex.tmyc.main.view.fragment.MessageFragment;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.utils.UtilsStyle;

/**
 * 消息列表
 *
 */
@CreatePresenter(presenter = MessagePresenter.class)
@Route(path = "/message/MessageActivity", extras = 1)
public class MessageActivity extends BaseMvpActivity<MessagePresenter> {

    public static final String UNREAD_CHANGE_TAG = "MSG_UNREAD_CHANGE";
    public static final String MESSAGE_TYPE = "5";

    @Override
    public int getLayoutId() {
        return R.layout.rc_main_activity_message;
    }

    @Override
    public void init(Bundle aBundle) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        menu_title.setText("消息");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add drops any fragment already in fl_content, so running init
        // again does not stack a second message list.
        transaction.replace(R.id.fl_content, MessageFragment.newInstance());
        transaction.commit();
    }


}
