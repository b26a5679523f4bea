/*
 * Gets an image for the caller from the gallery or the camera, crops it and shrinks it to a size
 * limit, then returns the resulting file path. The caller builds the launch Intent with one of the
 * create methods, which store the source, size limit and crop type as extras. On first launch,
 * onCreate reads these and requests storage write permission when needed before getImage opens the
 * picker or camera. onActivityResult turns the returned data into a local file URI. crop then
 * writes to a fixed cache file, and resize writes a second cache file whose path goes back under
 * KEY_IMAGE_FILE_PATH. Failures end with RESULT_CANCELED.
 */
package jp.dalsarex.android.app;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import jp.dalsarex.android.app.enums.ImageCropType;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.utils.ImageUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ChoiceImageActivity extends AppCompatActivity {
    /**
     * When an extra with this literal name is present, onCreate reads the settings under the
     * lower-case key names; createIntent writes ExtraKey names instead.
     */
    public static final String KEY_IMAGE_REPOSITORY_TYPE = "key_image_repository_type";
    public static final String KEY_MAX_IMAGE_SIZE = "key_max_image_size";
    public static final String KEY_CROP_TYPE = "key_crop_type";
    /**
     * The result extra that holds the path of the resized image on success.
     */
    public static final String KEY_IMAGE_FILE_PATH = "key_image_file_path";

    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 0;
    /**
     * Request codes let onActivityResult tell which launcher produced a result. The U19 code is
     * used below API 19 with ACTION_GET_CONTENT, the next one with ACTION_OPEN_DOCUMENT.
     */
    private static final int IMAGE_CHOOSER_RESULT_CODE_GALLERY_U19 = 1100;
    private static final int IMAGE_CHOOSER_RESULT_CODE_GALLERY = 1101;
    private static final int IMAGE_CHOOSER_RESULT_CODE_CAMERA = 1102;

    private ImageRepositoryType imageRepositoryType;
    private ImageCropType cropType;
    private MaxImageSize maxImageSize;
    /**
     * Fixed cache files: the camera writes to tempFileUri, which is also the copy target for
     * streamed documents. crop writes to croppedFileUri and resize to resizedFileUri, and each run
     * overwrites the previous files.
     */
    private Uri tempFileUri;
    private Uri croppedFileUri;
    private Uri resizedFileUri;

    /**
     * ギャラリーから写真を選択するIntentを生成する。
     *
     * @param context       the context
     * @param maxImageSize  写真の最大サイズ
     * @param imageCropType クロップの有無
     * @return Intent the intent
     */
    public static Intent createGalleryIntent(@NonNull Context context,
                                             @NonNull MaxImageSize maxImageSize,
                                             @NonNull ImageCropType imageCropType) {
        return createIntent(context, ImageRepositoryType.GALLERY, maxImageSize, imageCropType);
    }

    /**
     * カメラで写真を撮影するIntentを生成する。
     *
     * @param context       the context
     * @param maxImageSize  写真の最大サイズ
     * @param imageCropType クロップの有無
     * @return Intent the intent
     */
    public static Intent createCameraIntent(@NonNull Context context,
                                            @NonNull MaxImageSize maxImageSize,
                                            @NonNull ImageCropType imageCropType) {
        return createIntent(context, ImageRepositoryType.CAMERA, maxImageSize, imageCropType);
    }

    /**
     * 写真を取得するIntentを生成する。
     *
     * @param context             the context
     * @param imageRepositoryType the ImageRepositoryType
     * @param maxImageSize        写真の最大サイズ
     * @param imageCropType       クロップの有無
     * @return Intent the intent
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull ImageRepositoryType imageRepositoryType,
                                      @NonNull MaxImageSize maxImageSize,
                                      @NonNull ImageCropType imageCropType) {
        // Keys are ExtraKey constant names, because an enum's toString returns its name when it is
        // not overridden.
        Intent intent = new Intent(context, ChoiceImageActivity.class);
        intent.putExtra(ExtraKey.IMAGE_REPOSITORY_TYPE.toString(), imageRepositoryType);
        intent.putExtra(ExtraKey.MAX_IMAGE_SIZE.toString(), maxImageSize);
        intent.putExtra(ExtraKey.CROP_TYPE.toString(), imageCropType);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_image);

        // 一時ファイルの準備
        this.tempFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-temp-image.jpg"));
        this.croppedFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-cropped-image.jpg"));
        this.resizedFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-resized-image.jpg"));

        // Two key schemes are supported: the lower-case key_ names if present, otherwise the
        // ExtraKey names. In both cases a missing crop type falls back to NONE.
        if (getIntent().hasExtra("key_image_repository_type")) {
            this.imageRepositoryType =
                    (ImageRepositoryType) this.getIntent().getSerializableExtra("key_image_repository_type");
            this.maxImageSize = (MaxImageSize) this.getIntent().getSerializableExtra("key_max_image_size");
            if (this.getIntent().hasExtra("key_crop_type")) {
                this.cropType = (ImageCropType) this.getIntent().getSerializableExtra("key_crop_type");
            } else {
                this.cropType = ImageCropType.NONE;
            }
        } else {
            this.imageRepositoryType = (ImageRepositoryType) this.getIntent().getSerializableExtra(ExtraKey.IMAGE_REPOSITORY_TYPE.toString());
            this.maxImageSize = (MaxImageSize) this.getIntent().getSerializableExtra(ExtraKey.MAX_IMAGE_SIZE.toString());
            if (this.getIntent().hasExtra(ExtraKey.CROP_TYPE.toString())) {
                this.cropType = (ImageCropType) this.getIntent().getSerializableExtra(ExtraKey.CROP_TYPE.toString());
            } else {
                this.cropType = ImageCropType.NONE;
            }
        }

        // Only a fresh start launches a picker. After recreation, savedInstanceState is non-null
        // and the activity waits for the pending result instead of opening a second picker.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the write permission is requested at runtime. The rationale toast
                // only precedes the request, and onRequestPermissionsResult goes on to getImage or
                // error.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        switch (imageRepositoryType) {
                            case GALLERY:
                                Toast.makeText(this, getString(R.string.permission_require_message_gallery), Toast.LENGTH_LONG).show();
                                break;
                            case CAMERA:
                                Toast.makeText(this, getString(R.string.permission_require_message_camera), Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;
                        }
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    getImage();
                }
            } else {
                getImage();
            }
        }
    }

    private void getImage() {
        Intent intent;

        switch (imageRepositoryType) {
            case GALLERY:
                // Below API 19 the generic content chooser is used. From API 19 the document
                // picker with CATEGORY_OPENABLE is used, so only documents that can be streamed
                // are offered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_GALLERY_U19);
                } else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_GALLERY);
                }
                break;

            case CAMERA:
                // Below API 24 the camera gets a file URI directly. From API 24 it gets a
                // FileProvider content URI for the same cache file, with the package name as
                // authority, and it starts only when some app can handle the capture intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, this.tempFileUri);
                    startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_CAMERA);
                } else {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = new File(getExternalCacheDir(), "sp-temp-image.jpg");
                        this.tempFileUri = FileProvider.getUriForFile(this, this.getPackageName(), photoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.tempFileUri);
                        startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_CAMERA);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE:
                // Only a single granted result goes on. A denial, or an empty result array from a
                // cancelled request, shows a message and cancels.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getImage();
                } else {
                    Toast.makeText(this, getString(R.string.permission_require_message_denied), Toast.LENGTH_LONG).show();
                    error();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This stays null unless a branch below resolves the returned data to a local file.
        Uri imageFileUri = null;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOOSER_RESULT_CODE_GALLERY_U19:
                    // Below API 19 the URI is resolved in this order: the legacy docs storage
                    // authority is copied into tempFileUri, other content URIs are queried for
                    // their DATA path, and file URIs are used as they are.
                    if (data.getData().getAuthority().equals("com.google.android.apps.docs.storage.legacy")) {
                        imageFileUri = getGoogleDriveFile(data.getData());        // GoogleDriveなど
                    } else if (data.getData().toString().startsWith("content://")) {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            try {
                                // An exception while building the file, such as a null DATA value,
                                // is logged and leaves imageFileUri null.
                                imageFileUri = Uri.fromFile(new File(cursor.getString(0)));
                            } catch (Exception ex) {
                                Crashlytics.logException(ex);
                            }
                            cursor.close();
                        }
                    } else if (data.getData().toString().startsWith("file://")) {
                        imageFileUri = data.getData();
                    }
                    break;

                case IMAGE_CHOOSER_RESULT_CODE_GALLERY:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (data.getData().getAuthority().equals("com.android.providers.media.documents")) {        // Storage内のImage
                            // SELECTION
                            String photoId = DocumentsContract.getDocumentId(data.getData());
                            // Media document ids have the form "type:id", so "image:42" yields
                            // "42", which is then matched against the _ID column.
                            photoId = photoId.split(":")[1];
                            String selection = MediaStore.Images.Media._ID + "=?";

                            // SELECTION ARGS
                            String[] selectionArgs = {photoId};

                            // コンテントリゾルバでクエリー
                            Cursor cursor = getContentResolver().
                                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                                            MediaStore.Images.Media.DATA
                                    }, selection, selectionArgs, null);

                            // Cursor整理
                            if (cursor != null) {
                                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                                    imageFileUri = Uri.fromFile(new File(cursor.getString(0)));
                                }
                                cursor.close();
                            }
                        } else if (data.getData().getAuthority().equals("com.android.providers.downloads.documents")) {        // Download内?
                            // The download document id is parsed as a long and appended to the
                            // public downloads URI. A non-numeric id throws NumberFormatException,
                            // which is logged and leaves imageFileUri null.
                            String id = DocumentsContract.getDocumentId(data.getData());
                            try {
                                // contentのpublic download取得
                                Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                                // コンテントリゾルバでクエリー
                                Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                                // Cursor整理
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                    imageFileUri = Uri.fromFile(new File(cursor.getString(0)));
                                    cursor.close();
                                }
                            } catch (NumberFormatException ex) {
                                Crashlytics.logException(ex);
                            }
                        } else if (data.getData().getAuthority().equals("com.android.externalstorage.documents")) {        // 内部ストレージ
                            final String docId = DocumentsContract.getDocumentId(data.getData());
                            // External storage document ids look like "primary:DCIM/a.jpg". Only
                            // the primary volume is mapped, here to the external storage root plus
                            // "/DCIM/a.jpg".
                            final String[] split = docId.split(":");
                            final String type = split[0];

                            if ("primary".equalsIgnoreCase(type)) {
                                imageFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + split[1]));
                            }
                        } else if (data.getData().getAuthority().equals("com.google.android.apps.docs.storage")) {        // GoogleDriveなど
                            imageFileUri = getGoogleDriveFile(data.getData());
                        }
                    }
                    break;

                case IMAGE_CHOOSER_RESULT_CODE_CAMERA:
                    // This uses the plain cache file path instead of tempFileUri, because from API
                    // 24 tempFileUri holds a content URI whose path is not the file path.
                    imageFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-temp-image.jpg"));
                    break;

                case Crop.REQUEST_CROP:
                    // The cropped image is in croppedFileUri; resize works on it and finishes the
                    // activity asynchronously.
                    resize(croppedFileUri.getPath());
                    break;

                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // A cancelled or failed result finishes the activity with RESULT_CANCELED.
            error();
        }

        // Every result except the crop one continues here: a resolved file goes to crop and an
        // unresolved one cancels. Crop results finish through resize instead.
        if (requestCode != Crop.REQUEST_CROP) {
            if (imageFileUri == null) {
                error();
            } else {
                crop(imageFileUri);
            }
        }
    }

    /**
     * クロップを起動します。
     *
     * @param imageFileUri 画像ファイルのURI
     */
    private void crop(Uri imageFileUri) {
        // The source file is rotated in place through its path before cropping starts.
        ImageUtils.rotate(imageFileUri.getPath());

        // SQUARE and CIRCLE both start a square crop, and any other type opens an unconstrained
        // crop. The result comes back to onActivityResult under Crop.REQUEST_CROP.
        switch (cropType) {
            case SQUARE:
                Crop.of(imageFileUri, this.croppedFileUri).asSquare().start(this);
                break;

            case CIRCLE:
                Crop.of(imageFileUri, this.croppedFileUri).asSquare().start(this);
                break;

            default:
                Crop.of(imageFileUri, this.croppedFileUri).start(this);
                break;
        }
    }

    /**
     * 画像のリサイズを行います。
     *
     * @param filePath 対象の画像ファイルのパス
     */
    private void resize(final String filePath) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // ImageUtils.resize reports success as a boolean. True completes the stream and
                // false emits an error, and the observer maps these to success or error.
                if (ImageUtils.resize(filePath, resizedFileUri.getPath(), maxImageSize)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.newThread()).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                success(resizedFileUri.getPath());
            }

            @Override
            public void onError(Throwable e) {
                error();
            }

            @Override
            public void onNext(Void aVoid) {
            }
        });
    }

    /**
     * GoogleDriveから画像ファイルを取得します。
     *
     * @param uri 画像ファイルのURI
     * @return Uri ローカル一時ファイルのURI
     */
    private Uri getGoogleDriveFile(Uri uri) {
        Uri imageFileUri = null;
        try {
            // The document stream is copied into tempFileUri in 512-byte chunks. Any exception
            // returns null, which makes the caller cancel.
            InputStream is = this.getContentResolver().openInputStream(uri);
            OutputStream os = new FileOutputStream(this.tempFileUri.getPath());
            if (is != null) {
                byte[] buf = new byte[512];
                while (true) {
                    int readL = is.read(buf);
                    if (readL == -1) {
                        break;
                    }
                    os.write(buf, 0, readL);
                }
                is.close();
            }
            os.close();
            // This is also reached when openInputStream returned null, leaving tempFileUri
            // pointing at an empty file.
            imageFileUri = this.tempFileUri;
        } catch (Exception ignore) {
        }

        return imageFileUri;
    }

    /**
     * 結果を返し、Activityを終了します。
     *
     * @param imageFilePath 画像ファイルのパス
     */
    private void success(String imageFilePath) {
        Intent intent = new Intent();
        intent.putExtra(KEY_IMAGE_FILE_PATH, imageFilePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 結果を返し、Activityを終了します。
     */
    private void error() {
        // The cancel result carries an Intent with no extras.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    // 定数の指定
    private enum ExtraKey {
        IMAGE_REPOSITORY_TYPE,
        MAX_IMAGE_SIZE,
        CROP_TYPE
    }
}
