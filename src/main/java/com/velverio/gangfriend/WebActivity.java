package com.velverio.gangfriend;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.velverio.gangfriend.databinding.ActivityWebLayoutBinding;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

/**
 * In-app browser. Started with a title under "bean" and a page under "url", or with only "bean"
 * and a "type": store_info gives a page address, team_info and jiangli_info give HTML text.
 */
public class WebActivity extends BaseActivity<ActivityWebLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        String bean = getIntent().getStringExtra("bean");
        String url = getIntent().getStringExtra("url");
        int type = getIntent().getIntExtra("type", 0);
        // Links open inside this screen rather than in another browser.
        dataBind.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            setTitle(bean);
            dataBind.webView.loadUrl(url);
        } else if (type == AppConstant.store_info) {
            setTitle("商家详情");
            dataBind.webView.loadUrl(bean);
        } else {
            setTitle(type == AppConstant.team_info ? "组队详情" : "奖励详情");
            dataBind.webView.loadDataWithBaseURL(null, bean, "text/html", "utf-8", null);
        }
    }
}
