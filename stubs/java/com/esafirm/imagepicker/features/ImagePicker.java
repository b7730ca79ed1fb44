// Stand-in for the esafirm image picker (not served by any registry): instead of its own gallery
// screen it starts the system's image pick (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE)
// for a result, and turns that result into Image files.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    private static final int RC_IMAGE_PICKER = 553;

    /** Where getImages copies picked images to; set when a pick starts. */
    private static Context appContext;

    private final boolean cameraOnly;
    private Activity activity;
    private String title;
    private boolean showCamera = true;

    private ImagePicker(Activity activity, boolean cameraOnly) {
        this.activity = activity;
        this.cameraOnly = cameraOnly;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, false);
    }

    /** A picker that goes straight to the camera; start it with start(Activity). */
    public static ImagePicker cameraOnly() {
        return new ImagePicker(null, true);
    }

    /** The system picker keeps its own look, so the theme is not applied. */
    public ImagePicker theme(int themeRes) {
        return this;
    }

    /** The title of the chooser. */
    public ImagePicker toolbarImageTitle(String title) {
        this.title = title;
        return this;
    }

    /** One image is picked, which is what the system pick returns by default. */
    public ImagePicker single() {
        return this;
    }

    /** Whether the chooser also offers the camera. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public void start(Activity activity) {
        this.activity = activity;
        start();
    }

    public void start() {
        appContext = activity.getApplicationContext();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent = camera;
        if (!cameraOnly) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent = Intent.createChooser(pick, title);
            if (showCamera) intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        activity.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * The picked image as a file: a file Uri is used as it is; a content Uri is copied, and a
     * camera thumbnail (extra "data") saved, to the cache folder.
     */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        Uri uri = data.getData();
        Bitmap thumbnail = data.getParcelableExtra("data");
        if (uri != null && "file".equals(uri.getScheme())) {
            images.add(new Image(uri.getPath()));
            return images;
        }
        if (uri == null && thumbnail == null) return images;
        File file = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (uri != null) {
                try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            } else {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            images.add(new Image(file.getPath()));
        } catch (IOException e) {
            Log.e("ImagePicker", "Could not read the picked image", e);
        }
        return images;
    }
}
