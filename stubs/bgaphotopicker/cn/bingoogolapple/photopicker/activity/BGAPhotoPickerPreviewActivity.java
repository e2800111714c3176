// Stand-in for BGAPhotoPicker's preview (cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity): the device's image viewer on the tapped photo; the selection comes back unchanged.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity {

    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    private static ArrayList<String> sSelectedPhotos = new ArrayList<>();

    /**
     * The viewer sends nothing back, so the selection it was opened with is the answer.
     */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_SELECTED_PHOTOS)) {
            return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        }
        return new ArrayList<>(sSelectedPhotos);
    }

    public static class IntentBuilder {
        private ArrayList<String> mPreviewPhotos = new ArrayList<>();
        private ArrayList<String> mSelectedPhotos = new ArrayList<>();
        private int mCurrentPosition;

        public IntentBuilder(Context context) {
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mPreviewPhotos = previewPhotos;
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mSelectedPhotos = selectedPhotos;
            return this;
        }

        /**
         * The viewer shows one photo and selects none.
         */
        public IntentBuilder maxChooseCount(int maxChooseCount) {
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mCurrentPosition = currentPosition;
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            return this;
        }

        public Intent build() {
            sSelectedPhotos = new ArrayList<>(mSelectedPhotos);
            // The viewer opens only the photo at the current position, unlike the library's
            // preview, which pages through all the preview photos.
            return new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(mPreviewPhotos.get(mCurrentPosition))), "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
        }
    }
}
