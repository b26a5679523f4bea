// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, JitPack only, not served): opens the
// system gallery or camera and turns the result into files in the app cache. The camera returns
// its preview bitmap (no EXTRA_OUTPUT, so no FileProvider is needed), saved as a JPEG.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    private static final int PICK_PICTURE_FROM_GALLERY = 34961;
    private static final int TAKE_PICTURE = 34964;

    private final Context context;
    private final boolean allowMultiple;

    EasyImage(Builder builder) {
        context = builder.context;
        allowMultiple = builder.allowMultiple;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source;
        if (requestCode == PICK_PICTURE_FROM_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == TAKE_PICTURE) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            if (source == MediaSource.GALLERY) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) files.add(copyToCache(activity, clip.getItemAt(i).getUri()));
                } else if (data.getData() != null) {
                    files.add(copyToCache(activity, data.getData()));
                }
            } else {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap != null) {
                    File file = newCacheFile(activity, ".jpg");
                    try (OutputStream os = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    }
                    files.add(new MediaFile(Uri.fromFile(file), file));
                }
            }
            if (files.isEmpty()) {
                callbacks.onImagePickerError(new IllegalStateException("No image was returned"), source);
            } else {
                callbacks.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
            }
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private static MediaFile copyToCache(Context context, Uri uri) throws java.io.IOException {
        File file = newCacheFile(context, ".jpg");
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            if (is == null) throw new java.io.IOException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) > 0; ) os.write(buffer, 0, n);
        }
        return new MediaFile(uri, file);
    }

    private static File newCacheFile(Context context, String suffix) throws java.io.IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("Cannot create " + dir);
        return File.createTempFile("ei_", suffix, dir);
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static class Builder {
        private final Context context;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
