/*
 * Lets the user edit an existing community that arrives in the intent. The form is filled from
 * that Community. The picture is chosen through ChoiceImageActivity or removed through a
 * bottom-sheet menu. The edit button checks the fields and sends them with service.update. Only
 * after a successful response is the image uploaded by updateImage, and the activity finishes once
 * that second call returns. The image field is shared by bindTo, the menu handler,
 * onActivityResult and the submit path, and the loading mask stays up until the screen closes or
 * an error dialog is dismissed.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.enums.CommunityJoinPermission;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesRequest;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityEditActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener {
    /**
     * Intent extra key whose value must be a Serializable Community; onCreate reads it and
     * dereferences it without a null check.
     */
    public static final String KEY_COMMUNITY = "key_community";

    private static final String TAG = CommunityEditActivity.class.getSimpleName();

    /**
     * Request code used for both camera and gallery picks, so onActivityResult handles either
     * result the same way.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.image_view) AppCompatImageView imageView;
    @BindView(R.id.name_edit_text) AppCompatEditText nameEditText;
    @BindView(R.id.front_message_edit_text) AppCompatEditText frontMessageEditText;
    @BindView(R.id.community_type_radio_group) RadioGroup communityTypeRadioGroup;

    /**
     * Bottom sheet opened by tapping the image; bindTo rebuilds it each time so the delete entry
     * is offered only while an image is set.
     */
    private BottomSheetListDialogFragment fragment;
    private Community community;
    /**
     * Current picture: the community's remote URL, a local file path returned by
     * ChoiceImageActivity, or null after deletion. If it is non-null at submit, an image upload
     * follows the update.
     */
    private Image image;
    private CommunitiesService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_edit);
        ButterKnife.bind(this);
        Tracker.tracking("EditCommunity/Screen");
        // The mask starts hidden and is shown only while the update request runs.
        loadingMask.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.title_activity_community_edit);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Everything below reads this community's fields, so the extra must be present.
        community = (Community) getIntent().getSerializableExtra(KEY_COMMUNITY);
        nameEditText.setText(community.communityName);
        frontMessageEditText.setText(community.frontMessage);
        if(community.communityImageUrl != null) {
            // Wrapping the existing URL lets bindTo display it and offer the delete option from
            // the start.
            image = new Image(community.communityImageUrl);
        }
        // Maps the stored permission onto a radio button; a null permission falls back to ANYONE
        // so that some button is checked.
        if (community.joinPermission != null) {
            switch (community.joinPermission) {
                case ANYONE:
                    communityTypeRadioGroup.check(R.id.anyone_radio_button);
                    break;
                case REQUEST:
                    communityTypeRadioGroup.check(R.id.request_radio_button);
                    break;
                case NOTHING:
                    communityTypeRadioGroup.check(R.id.nothing_radio_button);
                    break;
            }
        } else {
            communityTypeRadioGroup.check(R.id.anyone_radio_button);
        }

        service = NetworkManager.instance().service(CommunitiesService.class);
        bindTo();
    }

    /**
     * Shows the current image and chooses the sheet's menu. When the image is null, imageView
     * keeps whatever it last displayed and only the menu changes.
     */
    private void bindTo() {
        if(image != null) {
            if(image.isLocal()) {
                // A new pick may reuse the same file path with new contents, so Picasso's cached
                // bitmap for that file is dropped before loading; otherwise the old picture could
                // reappear.
                File f = new File(image.url);
                Picasso.with(this).invalidate(f);
                Picasso.with(this).load(f).into(imageView);
            } else {
                Picasso.with(this).load(image.url).into(imageView);
            }
            fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image_with_delete);
        } else {
            fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_take_picture:
                Intent cameraIntent = new Intent(this, ChoiceImageActivity.class);
                cameraIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                cameraIntent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(cameraIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_choose_image:
                Intent intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_delete_image:
                // With the image cleared, submit skips the upload, and bindTo switches to the menu
                // without delete.
                image = null;
                bindTo();
                break;
        }
    }

    @OnClick(R.id.image_view)
    void imageViewClickListener() {
        // Skips show() while the sheet is already attached, so a second tap does not add the same
        // fragment again.
        if(!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @OnClick(R.id.edit_button)
    void editButtonClickListener() {
        // Name and front message must both be non-empty. The first empty one gets an inline error
        // and nothing is sent; if both are empty, only the name is flagged.
        String name = nameEditText.getText().toString();
        if(TextUtils.isEmpty(name)) {
            nameEditText.setError(getString(R.string.error_community_empty_name));
            return;
        }
        String frontMessage = frontMessageEditText.getText().toString();
        if(TextUtils.isEmpty(frontMessage)) {
            frontMessageEditText.setError(getString(R.string.error_community_empty_front_message));
            return;
        }

        final CommunitiesRequest request = new CommunitiesRequest();
        request.communityName = name;
        request.frontMessage = frontMessage;
        // Inverse of the mapping in onCreate, turning the checked button back into the enum sent
        // to the server.
        switch (communityTypeRadioGroup.getCheckedRadioButtonId()) {
            case R.id.anyone_radio_button:
                request.joinPermission = CommunityJoinPermission.ANYONE;
                break;
            case R.id.request_radio_button:
                request.joinPermission = CommunityJoinPermission.REQUEST;
                break;
            case R.id.nothing_radio_button:
                request.joinPermission = CommunityJoinPermission.NOTHING;
                break;
        }

        // On success the mask stays up until finish. On any error it stays until the user presses
        // OK in the dialog.
        loadingMask.setVisibility(View.VISIBLE);
        service.update(community.communityKeyName, request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A successful update either chains into the image upload or closes the screen
                // right away.
                if (response.isSuccessful()) {
                    Tracker.tracking("EditCommunity/Done", "JoinPermission", request.joinPermission.toString());
                    if(image != null) {
                        updateImage(community.communityKeyName);
                    } else {
                        finish();
                    }
                } else if (response.code() == 400) {
                    if (response.errorBody() != null) {
                        Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());
                        if (parsedError.first != null) {
                            Map<String, String> options = new HashMap<>();
                            options.put("Screen", TAG);
                            options.put("ErrorCode", String.valueOf(parsedError.first));
                            // For example, error code 12 gives the Summary
                            // "12/CommunityEditActivity".
                            options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", options);
                        }
                        if (!TextUtils.isEmpty(parsedError.second)) {
                            AlertDialogUtil.showAlertDialog(CommunityEditActivity.this,
                                    null,
                                    parsedError.second,
                                    getString(android.R.string.ok),
                                    (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                    null,
                                    null);
                        } else {
                            showNetworkErrorAlertDialog();
                        }
                    } else {
                        showNetworkErrorAlertDialog();
                    }
                } else {
                    showNetworkErrorAlertDialog();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showNetworkErrorAlertDialog();
            }
        });
    }

    /**
     * Sends the current image as a one-part multipart map for the given community. The activity
     * finishes on both a response and a failure, so an upload error is not shown and the field
     * edits already saved stay in place.
     */
    private void updateImage(String communityKeyName) {
        HashMap<String, RequestBody> map = new HashMap<>(1);
        // The key carries the multipart filename along with the part name
        map.put("image\"; filename=\"image", image.toRequestBody());
        service.updateImage(communityKeyName, map).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                finish();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                finish();
            }
        });
    }

    /**
     * Pressing OK hides the mask again, so the user can correct the form and resubmit.
     */
    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this,
                getString(android.R.string.ok),
                (dialog, which) -> loadingMask.setVisibility(View.GONE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOICE_RESULT_CODE:
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    break;
            }
            bindTo();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
