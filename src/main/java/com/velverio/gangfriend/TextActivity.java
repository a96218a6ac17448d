/*
 * Shows a notes screen whose body is the "bean" extra rendered as HTML; the extra must be a
 * String, and without it the text stays empty.
 */
package com.velverio.gangfriend;

import android.os.Bundle;
import android.text.Html;

import com.velverio.gangfriend.databinding.ActivityTextBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

import java.io.Serializable;

public class TextActivity extends BaseActivity<ActivityTextBinding> {




    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("注意事项");
        Serializable bean=getIntent().getSerializableExtra("bean");
        if (bean!=null){
            String html=(String) bean;
            dataBind.textView.setText(Html.fromHtml(html));
        }
    }
}
