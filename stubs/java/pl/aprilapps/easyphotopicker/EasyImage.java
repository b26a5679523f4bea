// Stand-in for pl.aprilapps.easyphotopicker.EasyImage (EasyImage 3.x, not served): opens the
// gallery (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE into a cache file) and turns the
// activity result into a local image file for the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    static final int RequestCodes_PICK_PICTURE_FROM_GALLERY = 34962;
    static final int RequestCodes_TAKE_PICTURE = 34964;

    private final Context context;
    private final String folderName;
    private File cameraFile;

    private EasyImage(Context context, String folderName) {
        this.context = context.getApplicationContext();
        this.folderName = folderName;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, RequestCodes_PICK_PICTURE_FROM_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        cameraFile = newFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file:// URI in an intent throws FileUriExposedException from API 24, so the file is
        // shared through the provider (manifest: ExtendedFileProvider, paths in xml/file_paths).
        Uri output = androidx.core.content.FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".easyphotopicker.fileprovider", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, RequestCodes_TAKE_PICTURE);
    }

    /** Results of other request codes are not this picker's and are left alone. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
            Callbacks callbacks) {
        MediaSource source;
        if (requestCode == RequestCodes_PICK_PICTURE_FROM_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == RequestCodes_TAKE_PICTURE) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            MediaFile file;
            if (source == MediaSource.GALLERY) {
                Uri uri = data != null ? data.getData() : null;
                if (uri == null) {
                    callbacks.onCanceled(source);
                    return;
                }
                file = new MediaFile(uri, copyToCache(activity.getContentResolver(), uri));
            } else {
                if (cameraFile == null || !cameraFile.exists() || cameraFile.length() == 0) {
                    callbacks.onCanceled(source);
                    return;
                }
                file = new MediaFile(Uri.fromFile(cameraFile), cameraFile);
            }
            callbacks.onMediaFilesPicked(new MediaFile[]{file}, source);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File newFile() {
        File dir = new File(context.getCacheDir(), folderName);
        dir.mkdirs();
        return new File(dir, "picked-" + System.currentTimeMillis() + ".jpg");
    }

    private File copyToCache(ContentResolver resolver, Uri uri) throws IOException {
        File out = newFile();
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    public static final class Builder {
        private final Context context;
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName);
        }
    }
}
