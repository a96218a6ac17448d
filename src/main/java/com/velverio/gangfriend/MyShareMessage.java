/*
 * Renders a custom RongIM message (MyMessage) as a share card inside the chat list. newView
 * inflates the card, fixes the bubble at 200 by 80 dp and stores a ViewHolder in the view's tag.
 * bindView reads that tag back and picks the bubble side by message direction. It then parses the
 * message content as JSON for a title, an info text and a header image loaded with Glide. A tap
 * parses an id from the same JSON and opens HotActivity with it, and the conversation list shows a
 * fixed "[分享团信息]" summary.
 */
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
import com.bumptech.glide.request.RequestOptions;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.mylibrary.utils.CornerTransform;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import org.json.JSONObject;

@ProviderTag(messageContent = MyMessage.class)
public class MyShareMessage extends IContainerItemProvider.MessageProvider<MyMessage> {
    @Override
    public void bindView(View v, int position, MyMessage myMessage, UIMessage uiMessage) {
         // The holder comes from the tag set in newView, so binding assumes the view was created
         // by this provider.
         ViewHolder viewHolder= (ViewHolder) v.getTag();
         // Sent messages get the right-hand bubble. Received ones, and any other direction, get
         // the left-hand bubble.
         if(uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
             viewHolder.message.setBackgroundResource(R.drawable.rc_ic_bubble_right);
         } else {
             viewHolder.message.setBackgroundResource(R.drawable.rc_ic_bubble_left);
         }
        String  content=myMessage.getContent();
         // With null content the method stops after setting the background, leaving the text and
         // image views untouched.
         if(content==null){
             return;
         }
        String title ;
        String info ;
        String header ;
        // Invalid JSON returns early, so the card is not filled. optString gives "" for a missing
        // key rather than null.
        try {
            JSONObject jsonObject = new JSONObject(content);
             title=jsonObject.optString("title");
             info=jsonObject.optString("info");
             header=jsonObject.optString("header");
        }catch (Exception e){
            return;
        }
        viewHolder.title.setText(title);
        viewHolder.content.setText(info);
        // If the image fails to load, an error drawable is shown. The image is cropped with 4 dp
        // corners through CornerTransform.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_image_error);
        options.transform(new CornerTransform(v.getContext(), UIUtil.dpToPixel(4)));
        // A header that does not start with "http" is treated as a relative path and prefixed with
        // Apis.IMAGE_URL. For example, "a/b.png" becomes Apis.IMAGE_URL + "a/b.png", while a full
        // http or https address is used as is. A missing header becomes "" and so loads the bare
        // base URL.
        Glide.with(v.getContext())
                .load(header==null||!header.startsWith("http")?Apis.IMAGE_URL+header:header)
                .apply(options)
                .into(viewHolder.imageView);
    }

    @Override
    public Spannable getContentSummary(MyMessage myMessage) {
        return new SpannableString("[分享团信息]");
    }

    @Override
    public void onItemClick(View v, int position, MyMessage myMessage, UIMessage uiMessage) {
        String  content=myMessage.getContent();
        int id;
        // Unparseable content returns without navigating. optInt yields 0 when "id" is absent, so
        // HotActivity is still opened with 0.
        try {
            JSONObject jsonObject = new JSONObject(content);
            id = jsonObject.optInt("id");
        }catch (Exception e){
            return;
        }
        Intent intent=new Intent(v.getContext(),HotActivity.class);
        // The id is passed under the extra key "type", which HotActivity reads.
        intent.putExtra("type",id);
        v.getContext().startActivity(intent);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent, so layout params from the XML root are not applied. That is
        // why explicit params are set on the message bubble below.
        View view = LayoutInflater.from(context).inflate(R.layout.my_share_message_layout,null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.title= (TextView) view.findViewById( R.id.title);
        viewHolder.content= (TextView) view.findViewById( R.id.content);
        viewHolder.imageView= (ImageView) view.findViewById( R.id.image);
        viewHolder.message= (LinearLayout) view.findViewById(R.id.message);
        // Fixes the bubble at 200 by 80 dp, converted to pixels for the device.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(UIUtil.dpToPixel(200), UIUtil.dpToPixel(80));
        viewHolder.message.setLayoutParams(params);
        view.setTag(viewHolder);
        return view;
    }

    class ViewHolder{
        ImageView imageView;
        TextView title;
        TextView content;
        LinearLayout message;
    }
}
