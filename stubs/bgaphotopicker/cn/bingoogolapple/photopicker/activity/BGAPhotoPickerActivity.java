// Stand-in for BGAPhotoPicker's picker (cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity): the device's gallery, asked with ACTION_GET_CONTENT; its answer read back as file paths.
package cn.bingoogolapple.photopicker.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BGAPhotoPickerActivity {

    private static Context sAppContext;

    /**
     * Paths of the picked images: file: URIs as they are, other URIs copied into the cache dir.
     */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = new ArrayList<>();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                photos.add(toPath(clipData.getItemAt(i).getUri()));
            }
        } else if (intent.getData() != null) {
            photos.add(toPath(intent.getData()));
        }
        return photos;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(sAppContext.getCacheDir(), "bga_photo_" + Integer.toHexString(uri.toString().hashCode()) + ".jpg");
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read picked image " + uri, e);
        }
        return file.getAbsolutePath();
    }

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            sAppContext = context.getApplicationContext();
            mIntent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }

        /**
         * The gallery takes no photos, so the camera dir is not used.
         */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            return this;
        }

        /**
         * This only turns on the gallery's multi-select for counts above one; unlike the library's
         * picker, nothing enforces the count.
         */
        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxChooseCount > 1);
            return this;
        }

        /**
         * The gallery shows no earlier selection.
         */
        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            return this;
        }

        /**
         * The argument is ignored here; in the library it pauses image loading while the picker's
         * list scrolls.
         */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
