package com.velverio.gangfriend;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.mylibrary.utils.CornerTransform;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import org.json.JSONObject;

/**
 * Renders MyMessage items in RongIM chats as a share card built from the JSON in the message
 * content.
 */
@ProviderTag(messageContent = MyMessage.class)
public class ShareMessageProvider extends IContainerItemProvider.MessageProvider<MyMessage> {

    /**
     * newView creates one holder per item view and stores it as the view's tag.
     */
    class ShareMessageViewHolder {
        ImageView image;
        TextView title;
        TextView content;
        LinearLayout messageLayout;
    }

    @Override
    public Spannable getContentSummary(MyMessage data) {
        return buildSummary(data);
    }

    @Override
    public void bindView(View v, int position, MyMessage content, UIMessage message) {
        bindShareView(v, position, content, message);
    }

    @Override
    public void onItemClick(View view, int position, MyMessage content, UIMessage message) {
        openShareLink(view, position, content, message);
    }

    public void bindShareView(View v, int position, MyMessage data, UIMessage message) {
        // This relies on the tag set by newView; a view without that holder fails here.
        ShareMessageViewHolder holder = (ShareMessageViewHolder) v.getTag();

        // 按发送方向区分气泡背景
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.messageLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.messageLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // The bubble side is set before the null check, so a message without content still gets
        // the right background.
        String shareMsg = data.getContent();
        if (shareMsg==null) return;
        String title;
        String info;
        String image;
        // optString yields an empty string for a missing key. Only unparsable JSON reaches the
        // catch, which returns without touching the text or image.
        try {
            JSONObject jsonObject = new JSONObject(shareMsg);
            title = jsonObject.optString("title");
            info = jsonObject.optString("info");
            image = jsonObject.optString("header");
        } catch (Exception e) {
            return;
        }
        holder.title.setText(title);
        holder.content.setText(info);
        com.bumptech.glide.request.RequestOptions options=new com.bumptech.glide.request.RequestOptions().error(R.drawable.icon_image_error);
        options.transform(new CornerTransform(v.getContext(),UIUtil.dpToPixel(4)));
        // Values starting with "http" are used as they are; anything else gets IMAGE_URL in front,
        // so "x.jpg" becomes IMAGE_URL + "x.jpg". Failed loads show icon_image_error, and corners
        // are rounded by 4 dp.
        Glide.with(v.getContext()).load(image!=null&&image.startsWith("http")?image:Apis.IMAGE_URL + image).apply(options).
                into(holder.image);
    }

    public Spannable buildSummary(MyMessage data) {
        // The summary is the same fixed label for every share message.
        return new SpannableString("[分享团信息]");
    }

    public void openShareLink(View v, int position, MyMessage content, UIMessage message) {
        int id;
        String shareInfoJson = content.getContent();
        try {
            JSONObject jsonObject = new JSONObject(shareInfoJson);
            // optInt gives 0 when "id" is missing, and that 0 is still passed on.
            id = jsonObject.optInt("id");
        } catch (Exception e) {
            return;
        }
        Intent intent = new Intent(v.getContext(), HotActivity.class);
        // The id travels to HotActivity under the extra key "type".
        intent.putExtra("type",id);
        v.getContext().startActivity(intent);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_share_message_layout, null);
        ShareMessageViewHolder holder = new ShareMessageViewHolder();
        holder.title = view.findViewById(R.id.title);
        holder.content = view.findViewById(R.id.content);
        holder.image = view.findViewById(R.id.image);
        holder.messageLayout = view.findViewById(R.id.message);
        // Every share bubble is fixed at 200 dp by 80 dp.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(UIUtil.dpToPixel(200),
                UIUtil.dpToPixel(80));
        holder.messageLayout.setLayoutParams(params);
        view.setTag(holder);
        return view;
    }
}
