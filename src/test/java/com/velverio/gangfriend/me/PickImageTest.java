package com.velverio.gangfriend.me;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.databinding.ActivityIdentifyNameBinding;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.viewmodel.InfoFormVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** A photo slot's tap picks a device image and uploads that file. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void pickedImageIsUploaded() throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "id.jpg");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), null, null, null, null)) {
            c.moveToFirst(); // the device keeps the file where the row's path says
            File photo = new File(c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        IdentifyNameActivity id = Screens.start(IdentifyNameActivity.class, null);
        id.findViewById(R.id.identify_photo_b).performClick();
        Intent started = shadowOf(id).peekNextStartedActivityForResult().intent;
        Activity picker = Screens.next(id);
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(id).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        InfoFormVM model = ((ActivityIdentifyNameBinding) DataBindingUtil.findBinding(id.findViewById(R.id.identify_button))).getModel();
        Screens.waitFor(() -> model.getSalary() != null);
        try (InputStream in = new URL(Screens.server().url() + "image/" + model.getSalary()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, new byte[]{(byte) in.read(), (byte) in.read(), (byte) in.read()});
        }
    }
}
