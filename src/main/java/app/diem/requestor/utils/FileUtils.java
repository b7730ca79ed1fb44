package app.diem.requestor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Files the app saves (invoice images) and files it uploads (task images).
 */
public class FileUtils {

    private static final int STORAGE_PERMISSION_REQUEST = 1001;

    /**
     * Saved files go to the public Pictures folder, under the app's own "Diem" folder.
     */
    private static final String FOLDER_NAME = "Diem";

    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void askStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
    }

    /**
     * The file of that name in the app's picture folder, which is created when missing. The file
     * itself may not exist yet.
     */
    public static File getFolderLocation(String fileName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    /**
     * Lets the gallery list the file.
     */
    public static void scanFileForGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * The local file behind a file:// Uri, or null for any other kind of Uri.
     */
    public static File getFile(Context context, Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }
}
