/*
 * Shows one system message taken from the Serializable intent extra "bean". The message is bound
 * to the layout and its content is rendered as HTML. The launching screen must supply that extra
 * with a non-null content.
 */
package com.velverio.gangfriend.home_c.ui;

import android.os.Bundle;
import android.text.Html;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.databinding.ActivitySystemMessageDetailBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class SystemMessageDetailActivity extends BaseActivity<ActivitySystemMessageDetailBinding> {
    private SystemMessageBean message;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        message= (SystemMessageBean) getIntent().getSerializableExtra("bean");
        dataBind.setData(message);
        initToolBar();
        setTitle("系统消息");
        // Replaces whatever the binding put in tvContent with parsed HTML, so tags in the content
        // display as formatting.
        dataBind.tvContent.setText(Html.fromHtml(message.getContent()));
    }
}
