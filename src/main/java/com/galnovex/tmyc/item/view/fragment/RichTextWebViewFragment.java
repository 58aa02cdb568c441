/*
 * Fragment that shows an HTML fragment, passed in as an argument, inside a WebView after wrapping
 * it in a full page.
 */
package com.galnovex.tmyc.item.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.galnovex.tmyc.R;
import com.evlerel.common.mvp.BaseMvpFragment;

/**
 * 富文本（商品描述）展示
 */
public class RichTextWebViewFragment extends BaseMvpFragment {

    @BindView(R.id.nWebView)
    public WebView mWebView;

    public static RichTextWebViewFragment newInstance(String richText) {
        RichTextWebViewFragment fragment = new RichTextWebViewFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in initViews.
        bundle.putString("jump_data_key", richText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rich_text_web_view;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // A null rich text becomes an empty body, not the word null.
        String richText = getArguments().getString("jump_data_key");
        // 图片按屏宽显示
        String html = "<html><head><style>img{width:100% !important;}</style></head><body style='margin:0;border:0;padding:0'>"
                + (richText == null ? "" : richText) + "</body></html>";
        // With a null base URL the page loads as about:blank, so relative paths in the rich text
        // do not resolve and only absolute URLs load.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
