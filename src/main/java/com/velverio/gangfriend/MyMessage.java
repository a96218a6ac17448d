/*
 * Custom RongIM message content registered under the "groupMsgItemCell" tag, counted and
 * persisted. It carries content and messageType at the top level, and id, header, title and info
 * nested inside extra, which travels as a JSON string rather than as an object. The byte[]
 * constructor parses the wire JSON and then parses extra a second time, while encode rebuilds
 * extra from the four nested fields. Parcel writing and reading use a fixed field order that both
 * sides must keep.
 */
package com.velverio.gangfriend;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "groupMsgItemCell", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyMessage extends MessageContent {
    private String content;
    private int messageType;
    private String extra;
    private String title;
    private String header;
    private String info;
    /**
     * Read from and written to the nested extra JSON, not the top level.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public MyMessage() {
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<MyMessage> CREATOR = new Creator<MyMessage>() {
        public MyMessage createFromParcel(Parcel p) {
            return new MyMessage(p);
        }

        public MyMessage[] newArray(int size) {
            return new MyMessage[size];
        }
    };

    public MyMessage(byte[] data) {

        String jsonStr = null;

        try {
            // Java requires UTF-8 support, so this catch is not reached in practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            // A parse failure here or at extra jumps to the catch, leaving the failing field and
            // all later ones at their defaults while earlier fields keep their values.
            JSONObject jsonObject = new JSONObject(jsonStr);

            // The has() guards keep missing keys at their defaults: null for strings, 0 for ints.
            if (jsonObject.has("content"))
                this.content = jsonObject.optString("content");

            if (jsonObject.has("messageType"))
                this.messageType = jsonObject.optInt("messageType");

            if (jsonObject.has("extra"))
                this.extra = jsonObject.optString("extra");

            // extra holds JSON text, and "{}" is parsed when it is absent so the nested fields
            // stay unset; e.g. extra {"id":7,"title":"A"} sets id 7 and title A.
            JSONObject jsonObject1 = new JSONObject(extra != null ? extra : "{}");


            if (jsonObject1.has("id"))
                this.id = jsonObject1.optInt("id");

            if (jsonObject1.has("header"))
                this.header = jsonObject1.optString("header");

            if (jsonObject1.has("title"))
                this.title = jsonObject1.optString("title");

            if (jsonObject1.has("info"))
                this.info = jsonObject1.optString("info");

        } catch (JSONException e) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", this.content);
            jsonObj.put("messageType", this.messageType);
            // extra is rebuilt from id, header, info and title, so a value given through setExtra
            // is not what gets sent.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("id",this.id);
            // JSONObject.put with a null value drops the key, so unset strings are omitted and
            // decoding leaves them null again.
            jsonObject1.put("header",this.header);
            jsonObject1.put("info",info);
            jsonObject1.put("title",title);
            // Stored as the object's string form, matching the second parse in the byte[]
            // constructor.
            jsonObj.put("extra", jsonObject1.toString());

        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding fails.
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    // Replaces [/uXXXX] tags with the characters of the given hex code points
    private String decodeUnicodeTags(String str) {
        String re = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Character.toChars yields two chars for code points above 0xFFFF; a value above
            // 0x10FFFF makes it throw, and a hex run too long for an int makes parseInt throw.
            m.appendReplacement(sb, new String(Character.toChars(Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field.
        dest.writeString(this.content);
        dest.writeInt(this.messageType);
        dest.writeString(this.extra);
        dest.writeString(this.title);
        dest.writeString(this.header);
        dest.writeString(this.info);
        dest.writeInt(this.id);

    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected MyMessage(Parcel p) {
        this.content =p.readString();
        this.messageType =p.readInt();
        this.extra =p.readString();
        this.title=p.readString();
        this.header =p.readString();
        this.info =p.readString();
        this.id = p.readInt();
    }


}
