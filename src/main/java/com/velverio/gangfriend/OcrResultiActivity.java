/*
 * Finishes unless its data URI contains "?params=" followed later by "&sign=", and then splits out
 * the text between them and the text after.
 */
package com.velverio.gangfriend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class OcrResultiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_resulti);
        Intent intent=getIntent();
        if (intent.getData()==null)
            finish();
        else {
            String data=intent.getData().toString();
            int p=data.indexOf("?params="), s=data.indexOf("&sign=");
            // The check s < p + 8 rejects a missing "&sign=" or one that starts before the params
            // value; e.g. "?params=ab&sign=x" has p 0 and s 10, giving params "ab" and sign "x".
            if (p<0||s<p+8) {
                finish();
                return;
            }
            String params=data.substring(data.indexOf("?params=")+8,data.indexOf("&sign="));
            String sign=data.substring(data.indexOf("&sign=")+6);
        }
    }
}
