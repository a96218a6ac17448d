/*
 * Tests that a picture chosen on the device is uploaded to the server, for the real-name photo
 * slot and for the photo wall. devicePhoto must run first: it creates a MediaStore row and writes
 * three known bytes to the file the row points at. pick taps the slot, chooses the first entry in
 * the picker that opens and hands the picker's result back to the screen. assertUploaded then
 * downloads the name the app saved from the server's image path and compares the bytes.
 */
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
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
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

/** A photo slot's tap picks a device image and uploads that file; the photo wall keeps it. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** Puts a picture on the device (its MediaStore row and file), lets the camera be used. */
    static void devicePhoto() throws Exception {
        // Only a display name is given; the row's path is read back from the inserted row.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "id.jpg");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), null, null, null, null)) {
            c.moveToFirst(); // the device keeps the file where the row's path says
            // The DATA column holds the path the file must be written to for the picker to read
            // it.
            File photo = new File(c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            // The folder in that path may not exist yet.
            photo.getParentFile().mkdirs();
            // These three bytes are exactly what assertUploaded expects back from the server.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
        }
        // Granted so the photo slot's tap is not stopped by a camera permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps the view, picks the first picture in the picker that it opens and hands it back. */
    static void pick(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        // Peeked, not consumed, so Screens.next can still find the picker, and the original
        // request intent is kept to match the result to it.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity picker = Screens.next(screen);
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the screen here.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static void assertUploaded(String name) throws Exception {
        // The uploaded file is fetched by its saved name under the server's image path.
        try (InputStream in = new URL(Screens.server().url() + "image/" + name).openStream()) {
            // read returns -1 at end of stream, which becomes byte -1 and fails the match if the
            // file is short.
            assertArrayEquals(new byte[]{1, 2, 3}, new byte[]{(byte) in.read(), (byte) in.read(), (byte) in.read()});
        }
    }

    @Test
    public void pickedImageIsUploaded() throws Exception {
        devicePhoto();
        IdentifyNameActivity id = Screens.start(IdentifyNameActivity.class, null);
        pick(id, R.id.identify_photo_b);
        // The binding is found from a view in the layout; its model holds the uploaded name in the
        // salary field, which is null until the upload answers.
        InfoFormVM model = ((ActivityIdentifyNameBinding) DataBindingUtil.findBinding(id.findViewById(R.id.identify_button))).getModel();
        Screens.waitFor(() -> model.getSalary() != null);
        assertUploaded(model.getSalary());
    }

    @Test
    public void photoWallKeepsThePickedImage() throws Exception {
        devicePhoto();
        int me = Screens.signUp("13911000001");
        PhotoWallActivity wall = Screens.start(PhotoWallActivity.class, null);
        pick(wall, R.id.upLoad);
        // The photo wall on the server is set only after the upload, so waiting for it to be
        // non-null waits for the upload.
        Screens.waitFor(() -> Apis.getUserService().getUserHomeInfo(me).toBlocking().first().getData().getUser().getPhotoWall() != null);
        assertUploaded(Apis.getUserService().getUserHomeInfo(me).toBlocking().first().getData().getUser().getPhotoWall());
    }
}
