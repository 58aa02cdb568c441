/*
 * Full-screen image pager opened by route. init reads an ImagePagerRequest from the intent under
 * jump_data_key and closes the screen at once if it is absent. Otherwise it attaches the
 * page-change listener and fills the pager with the request's image URLs, starting at the
 * request's current index. The static getImageRequest gives code outside the activity access to
 * that request.
 */
package com.galnovex.tmyc.main.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.imagepager.ImagePagerRequest;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.widget.ImageShowViewPager;

import adapter.ImagePagerAdapter;

import java.util.ArrayList;

import app.main.listener.ImageShowPageChangeListener;

@Route(path = "/main/ImageShowActivity")
public class ImageShowActivity extends BaseMvpActivity {

    @BindView(R.id.mIsPager)
    public ImageShowViewPager mIsPager;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ImagePagerAdapter adapter;
    public ImagePagerRequest imageRequest;
    @Override
    public int getLayoutId() {
        return R.layout.image_show_activity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTransparentStatusBar(true);
        imageRequest = (ImagePagerRequest) getIntent().
                getSerializableExtra("jump_data_key");
        // Returning right after finish keeps bindPageListener and initData from using a null
        // request.
        if (imageRequest == null) {
            finish();
            return;
        }
        bindPageListener();
        initData();
    }

    public void initData() {
        // An empty URL list leaves the pager without an adapter and the title unchanged, but the
        // screen stays open.
        if (imageRequest.getImgsUrl().size() == 0) {
            return;
        }
        tv_title.setText(1 + "/" + imageRequest.getImgsUrl().size());
        adapter = new ImagePagerAdapter(context, imageRequest.getImgsUrl());
        mIsPager.setAdapter(adapter);
        // setCurrentItem runs after setAdapter because the pager has no pages to select until it
        // has an adapter.
        mIsPager.setCurrentItem(imageRequest.getCurIndex());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        onCloseClick();
        super.onBackPressed();
    }

    @Override
    public void onCloseClick() {
        closeScreen();
    }

    /**
     * 关闭页面
     */
    private void closeScreen() {
        finish();
    }

    public void bindPageListener() {
        mIsPager.addOnPageChangeListener(new ImageShowPageChangeListener(this));
    }


    /**
     * 显示图片
     */
    private void showImages(ArrayList<String> imageList, int index) {
        if (imageList == null || imageList.size() == 0) {
            closeScreen();
            return;
        }
        tv_title.setText((index + 1) + "/" + imageList.size());
        adapter = new ImagePagerAdapter(context, imageList);
        mIsPager.setAdapter(adapter);
        mIsPager.setCurrentItem(index);
    }



    public static ImagePagerRequest getImageRequest(ImageShowActivity activity) {
        return activity.imageRequest;
    }

}
