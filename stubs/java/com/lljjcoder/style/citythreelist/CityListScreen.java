package com.lljjcoder.style.citythreelist;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.util.List;

import citypicker.CityListAdapter;

/**
 * Part of the stand-in for liji's city picker (liji.library.dev:citypickerview): the screen the three list
 * activities share, a bar with 返回 and the title over the list of places (the app's citypicker.CityListAdapter).
 */
final class CityListScreen {

    private CityListScreen() {
    }

    static void show(Activity activity, String title, View.OnClickListener close, List<CityInfoBean> places,
                     CityListAdapter.OnItemClickListener listener) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView back = new TextView(activity);
        back.setText("返回");
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(close);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setPadding(padding, padding, padding, padding);
        bar.addView(back);
        bar.addView(titleView);
        root.addView(bar);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CityListAdapter adapter = new CityListAdapter(activity, places);
        adapter.setListener(listener);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
    }
}
