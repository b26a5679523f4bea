/*
 * Lets the user view and replace their profile icon. On first creation it asks the settings
 * service for the current icon URL and draws it cropped to a circle. Tapping the image opens a
 * bottom-sheet menu, and its camera or gallery item starts ChoiceImageActivity for a square,
 * icon-sized image whose returned file path replaces the shown picture. The image field is the
 * shared state: it holds the server URL or a local path, is kept across recreation through the
 * saved state, and is uploaded by the save button only when it is local. The loading mask is
 * hidden once the icon is known and shown again while an upload runs.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;

import jp.dalsarex.android.app.enums.ImageCropType;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsShowProfileIconResponse;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.CircleTransformation;
import jp.dalsarex.android.app.utils.DrawableUtils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 設定画面(プロフィール画像編集)
 *
 */
public class SettingProfileImageActivity extends AppCompatActivity
    implements BottomSheetListDialogFragment.OnMenuItemClickListener {

    /**
     * Request code passed to startActivityForResult for both menu items; onActivityResult only
     * reacts to results carrying this code.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.image_view) AppCompatImageView imageView;
    /**
     * Built fresh in every onCreate from menu_choose_image; the activity implements the fragment's
     * item-click listener interface, so menu taps arrive in onMenuItemClick.
     */
    private BottomSheetListDialogFragment fragment;
    /**
     * Current picture: null until the server returns a URL or the user picks a file, then the
     * remote URL or the local path that save and onSaveInstanceState read.
     */
    private Image image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_profile_image);
        ButterKnife.bind(this);

        // toolberのセットアップ
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_profile_image);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);

        // The server is queried only on first creation; after a rotation or other recreation the
        // picture comes from the bundle instead, so no second request is made.
        if (savedInstanceState == null) {
            // サーバに問い合わせ
            NetworkManager.instance().service(SettingsService.class).showProfileIcon()
                .enqueue(new Callback<SettingsShowProfileIconResponse>() {
                    @Override
                    public void onResponse(Call<SettingsShowProfileIconResponse> call,
                                           Response<SettingsShowProfileIconResponse> response) {
                        // Any non-2xx reply shows the network error dialog, and pressing OK closes
                        // the screen, because there is nothing to edit without the current icon.
                        if (response.isSuccessful()) {
                            // Image設定
                            if (response.body().userImageUrl != null) {
                                // When the server has no icon URL, image stays null, nothing is
                                // loaded and only the mask is hidden, so the save button has
                                // nothing to upload until the user picks a file.
                                image = new Image(response.body().userImageUrl);
                                Picasso.with(SettingProfileImageActivity.this)
                                    .load(response.body().userImageUrl)
                                    .placeholder(DrawableUtils.drawable(
                                        SettingProfileImageActivity.this,
                                        R.drawable.ic_account_circle_128dp))
                                    .transform(new CircleTransformation(false)).into(imageView);
                            }
                            // ローディングマスク消す
                            loadingMask.setVisibility(View.GONE);
                        } else {
                            AlertDialogUtil.showNetworkErrorAlertDialog(
                                SettingProfileImageActivity.this,
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                        }
                    }

                    @Override
                    public void onFailure(Call<SettingsShowProfileIconResponse> call,
                                          Throwable t) {
                        // Transport failures such as no connection follow the same path as an
                        // error reply: dialog, then finish on OK.
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileImageActivity.this, "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                    }
                });
        } else {
            // リソース変更対応のため
            String savedUrl = savedInstanceState.getString("key_image_url");
            // A missing key means no picture was held when the state was saved, so image is left
            // null and nothing is drawn.
            if (savedUrl != null) {
                image = new Image(savedUrl);
            }
            if (image != null) {
                // A picked local file and a server URL need different Picasso load calls, so the
                // stored string is split here using Image.isLocal.
                if (image.isLocal()) {
                    File f = new File(image.url);
                    // Picasso keeps decoded bitmaps in a memory cache keyed by the file's URI;
                    // clearing that entry makes a file rewritten at the same path show its new
                    // content.
                    Picasso.with(this).invalidate(f);
                    Picasso.with(this).load(f)
                        .placeholder(DrawableUtils.drawable(this, R.drawable.ic_account_circle_128dp))
                        .transform(new CircleTransformation(false))
                        .into(imageView);
                } else {
                    Picasso.with(this).load(image.url)
                        .placeholder(DrawableUtils.drawable(this, R.drawable.ic_account_circle_128dp))
                        .transform(new CircleTransformation(false))
                        .into(imageView);
                }
            }
            // Hidden unconditionally, since no request is pending on the restore path.
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (image != null) {
            // Only the string is saved; onCreate rebuilds the Image from it, and isLocal decides
            // again whether it is a file.
            outState.putString("key_image_url", image.url);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {

        // Both items open the same chooser with an icon size limit and square crop, differing only
        // in the image source; any other item id is ignored.
        switch (item.getItemId()) {
            case R.id.action_take_picture:
                Intent intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type",
                    ImageRepositoryType.CAMERA);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                intent.putExtra("key_crop_type", ImageCropType.SQUARE);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_choose_image:
                intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type",
                    ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                intent.putExtra("key_crop_type", ImageCropType.SQUARE);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
        }
    }

    /**
     * イメージをタップしたときのリスナー
     */
    @OnClick(R.id.image_view)
    void imageViewClickListener() {
        // Showing a fragment instance that is already added would throw, so a second tap while the
        // sheet is open is ignored.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * 保存ボタンを押した際のリスナー
     */
    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // Uploads only a locally picked file; with no picture, or with the unchanged server URL,
        // the tap does nothing and the screen stays open.
        if (image != null && image.isLocal()) {
            loadingMask.setVisibility(View.VISIBLE);
            HashMap<String, RequestBody> map = new HashMap<String, RequestBody>(1);
            // The quotes inside the key are there so that, once the key is put inside a form-data
            // name="…" header, the part is named image and also carries filename image.
            map.put("image\"; filename=\"image", image.toRequestBody());
            // サーバに問い合わせ
            NetworkManager.instance().service(SettingsService.class).updateProfileIcon(map)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call,
                                           Response<Void> response) {
                        // Success closes the screen. On failure the mask stays up behind the
                        // dialog and is hidden only on OK, leaving the picked image in place so
                        // the user can try again.
                        if (response.isSuccessful()) {
                            finish();
                        } else {
                            AlertDialogUtil.showNetworkErrorAlertDialog(
                                SettingProfileImageActivity.this,
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileImageActivity.this,
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            });
                    }
                });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser returns another result code, so the previous picture and image value
        // are kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOICE_RESULT_CODE:
                    String filePath = data.getStringExtra("key_image_file_path");
                    // The returned path replaces image, marking the picture as local so that the
                    // save button will upload it.
                    image = new Image(filePath);
                    File file = new File(image.url);
                    // Cleared for the same reason as in onCreate: a new pick may reuse the path of
                    // an earlier one.
                    Picasso.with(SettingProfileImageActivity.this).invalidate(file);
                    Picasso.with(SettingProfileImageActivity.this).load(file)
                        .placeholder(DrawableUtils.drawable(SettingProfileImageActivity.this,
                                                               R.drawable.ic_account_circle_128dp))
                        .transform(new CircleTransformation(false)).into(imageView);
                    break;
            }
        }
        // Called for every result, handled or not, so the base class still sees all results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true only for the toolbar home arrow, which behaves like the back key; false lets the
        // framework handle the rest.
        boolean ret = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }
}
