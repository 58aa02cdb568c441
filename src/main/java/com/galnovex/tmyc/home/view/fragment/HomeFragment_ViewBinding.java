package com.galnovex.tmyc.home.view.fragment;

import listeners.HomeClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public View rlNewsView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewFillStatusBar = Utils.findRequiredView(source, R.id.view_fill_status_bar, "field 'viewFillStatusBar'");
        target.ivTopBarBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_background, "field 'ivTopBarBackground'", ImageView.class);
        target.ivTopBarUpglideBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_upglide_background, "field 'ivTopBarUpglideBackground'", ImageView.class);
        target.btnCityChange = Utils.findRequiredViewAsType(source, R.id.btn_city_change, "field 'btnCityChange'", TextView.class);
        target.layoutUpglideTopBar = Utils.findRequiredViewAsType(source, R.id.layout_upglide_top_bar, "field 'layoutUpglideTopBar'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SimpleSmartRefreshLayout.class);
        target.tvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'tvNewsCount'", TextView.class);
        View rlNews = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onViewClicked'");
        target.rlNews = Utils.castView(rlNews, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
        rlNewsView = rlNews;
        rlNews.setOnClickListener(new HomeClickListener(this, target));
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.viewFillStatusBar = null;
        target.ivTopBarBackground = null;
        target.ivTopBarUpglideBackground = null;
        target.btnCityChange = null;
        target.layoutUpglideTopBar = null;
        target.refreshLayout = null;
        target.tvNewsCount = null;
        target.rlNews = null;
        target.ivScan = null;

        rlNewsView.setOnClickListener(null);
        rlNewsView = null;
    }
}
