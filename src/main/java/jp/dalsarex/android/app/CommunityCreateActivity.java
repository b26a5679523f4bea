/*
 * Lets the user create a community from a name, a front message, a join permission and an optional
 * icon image. Tapping the image opens a bottom sheet whose menu depends on whether an image is
 * set. Choosing or taking a picture goes through ChoiceImageActivity and comes back in
 * onActivityResult, which stores the image and rebinds the view. The create button checks both
 * text fields and sends the create request. If an image was set, it is then uploaded under the
 * returned community key, and the screen opens CommunityMemberPostingActivity and finishes.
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
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesCreateResponse;
import jp.dalsarex.android.app.network.apis.CommunitiesRequest;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityCreateActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener {

    private static final String TAG = CommunityCreateActivity.class.getSimpleName();

    /**
     * Request code that onActivityResult matches to recognise a result coming back from
     * ChoiceImageActivity.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.image_view)
    AppCompatImageView imageView;
    @BindView(R.id.name_edit_text)
    AppCompatEditText nameEditText;
    @BindView(R.id.front_message_edit_text)
    AppCompatEditText frontMessageEditText;
    @BindView(R.id.community_type_radio_group)
    RadioGroup communityTypeRadioGroup;

    /**
     * Image the user picked, or null for none; bindTo and the create callback both branch on
     * whether it is null.
     */
    private Image image;
    /**
     * Bottom sheet shown by tapping the image; bindTo replaces it each time so its menu matches
     * whether an image exists.
     */
    private BottomSheetListDialogFragment fragment;

    private CommunitiesService service;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_create);
        ButterKnife.bind(this);

        Tracker.tracking("NewCommunity/Screen");

        // Hidden at start; it is shown only while the create request is pending.
        loadingMask.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_community_create);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(CommunitiesService.class);

        // The image is still null here, so this sets up the placeholder drawable and the menu
        // without a delete action.
        bindTo();
    }

    /**
     * Redraws the image view from the image field and rebuilds the bottom sheet to match; called
     * at start, after an image is picked and after it is deleted.
     */
    private void bindTo() {
        if (this.image != null) {
            if (this.image.isLocal()) {
                // For a local image the url field holds a file path.
                final File f = new File(this.image.url);
                // Drops Picasso's cached copy of this file, so a file rewritten at the same path
                // is loaded fresh rather than shown from cache.
                Picasso.with(this).invalidate(f);
                Picasso.with(this).load(f).into(this.imageView);
            } else {
                Picasso.with(this).load(this.image.url).into(this.imageView);
            }
            // With an image set, the menu also offers a delete action.
            this.fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image_with_delete);
        } else {
            this.imageView.setImageDrawable(DrawableUtils.drawable(this, R.drawable.ic_image_96dp));
            this.fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
        }
    }

    /**
     * The choose and take actions both start ChoiceImageActivity with the same request code and
     * the icon size limit, differing only in repository type. Delete clears the image and rebinds,
     * which swaps the menu back to the one without delete.
     */
    @Override
    public void onMenuItemClick(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_choose_image:
                final Intent chooseIntent = new Intent(CommunityCreateActivity.this, ChoiceImageActivity.class);
                chooseIntent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                chooseIntent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(chooseIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_take_picture:
                final Intent takeIntent = new Intent(CommunityCreateActivity.this, ChoiceImageActivity.class);
                takeIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                takeIntent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(takeIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_delete_image:
                this.image = null;
                bindTo();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.image_view)
    void imageViewClickListener() {
        // Stops the same fragment from being shown twice if the image is tapped again before the
        // sheet is dismissed.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Checks the name first, then the front message, and stops at the first empty one with an
     * error on that field, so no request is sent. For example, with both fields empty only the
     * name shows an error.
     */
    @OnClick(R.id.create_button)
    void createButtonClickListener() {
        final String name = nameEditText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            nameEditText.setError(getString(R.string.error_community_empty_name));
            return;
        }

        final String frontMessage = frontMessageEditText.getText().toString();
        if (TextUtils.isEmpty(frontMessage)) {
            frontMessageEditText.setError(getString(R.string.error_community_empty_front_message));
            return;
        }

        final CommunitiesRequest request = new CommunitiesRequest();
        request.communityName = name;
        request.frontMessage = frontMessage;
        // Maps the checked radio button to a join permission; if no case matches, joinPermission
        // keeps the request's default.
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
            default:
                break;
        }

        // Shown before enqueueing. Dismissing any error dialog below hides it again, while success
        // leaves it up until the activity finishes.
        loadingMask.setVisibility(View.VISIBLE);
        service.create(request).enqueue(new Callback<CommunitiesCreateResponse>() {
            @Override
            public void onResponse(final Call<CommunitiesCreateResponse> call, final Response<CommunitiesCreateResponse> response) {
                // On success, the new community's key name drives the next step: image upload
                // first if an image was picked, otherwise straight to the posting screen.
                if (response.isSuccessful()) {
                    Tracker.tracking("NewCommunity/Done", "JoinPermission", request.joinPermission.toString());
                    if (image != null) {
                        // update image
                        updateImage(response.body().communityKeyName);
                    } else {
                        toPostingActivity(response.body().communityKeyName);
                    }
                } else if (response.code() == 400) {
                    if (response.errorBody() != null) {
                        final Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());
                        if (parsedError.first != null) {
                            final Map<String, String> options = new HashMap<>();
                            options.put("Screen", TAG);
                            options.put("ErrorCode", String.valueOf(parsedError.first));
                            options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", options);
                        }
                        if (!TextUtils.isEmpty(parsedError.second)) {
                            AlertDialogUtil.showAlertDialog(CommunityCreateActivity.this, null, parsedError.second, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE), null, null);
                            return;
                        }
                    }
                    // Reached when there is no error body or the parsed message is empty.
                    showNetworkErrorAlertDialog();
                } else {
                    showNetworkErrorAlertDialog();
                }
            }

            @Override
            public void onFailure(final Call<CommunitiesCreateResponse> call, final Throwable t) {
                // A failed call with no HTTP response gets the same generic dialog as an error
                // status.
                showNetworkErrorAlertDialog();
            }
        });
    }

    /**
     * Uploads the chosen image as a one-entry map for the newly created community. Both callbacks
     * go on to the posting screen, so the community opens whether the upload succeeds, gets an
     * error status or fails outright.
     */
    private void updateImage(final String communityKeyName) {
        final HashMap<String, RequestBody> map = new HashMap<>(1);
        // The key is passed to updateImage exactly as written, embedded quote characters included.
        map.put("image\"; filename=\"image", image.toRequestBody());
        service.updateImage(communityKeyName, map).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                toPostingActivity(communityKeyName);
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                toPostingActivity(communityKeyName);
            }
        });
    }

    /**
     * Passes the key under the posting activity's extra name, then finishes so that Back does not
     * return to the create form.
     */
    private void toPostingActivity(final String communityKeyName) {
        final Intent intent = new Intent(CommunityCreateActivity.this, CommunityMemberPostingActivity.class);
        intent.putExtra(CommunityMemberPostingActivity.ExtraKeys.COMMUNITY_KEY_NAME.toString(), communityKeyName);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog's OK button hides the loading mask, so the user can edit the form and try again.
     */
    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityCreateActivity.this, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled pick is ignored and leaves the current image as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOICE_RESULT_CODE:
                    // The picker returns a file path, which becomes a local Image.
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    break;
                default:
                    break;

            }
            bindTo();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up is handled here only when the superclass did not take the item, and it then acts like
        // Back.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
