// Stand-in for the edmodo image cropper's CropImage (not served by any registry): instead of its
// own crop screen it asks the system's image editor (ACTION_EDIT) to crop, with the aspect ratio as
// "aspectX"/"aspectY" extras. When no editor can take the image (none installed, or a file Uri,
// which may not be shared with other apps) the image comes back uncropped, as the result of request
// CROP_IMAGE_ACTIVITY_REQUEST_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the result Intent, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static class ActivityBuilder {

        private final Uri uri;
        private int aspectX;
        private int aspectY;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public void start(Activity activity) {
            Intent edit = new Intent(Intent.ACTION_EDIT)
                    .setDataAndType(uri, "image/*")
                    .putExtra("crop", "true")
                    .putExtra("aspectX", aspectX)
                    .putExtra("aspectY", aspectY)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (cropShape == CropImageView.CropShape.OVAL) edit.putExtra("circleCrop", "true");
            if ("content".equals(uri.getScheme()) && edit.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(edit, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                return;
            }
            // Activity.onActivityResult is protected, so the hand-back reaches it by reflection,
            // posted so it arrives after this call returns, as a real result would.
            Intent result = new Intent().setData(uri);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);
                } catch (ReflectiveOperationException e) {
                    Log.e("CropImage", "Could not hand back the image", e);
                }
            });
        }
    }

    public static class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
