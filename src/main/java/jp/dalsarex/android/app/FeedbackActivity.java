/*
 * Lets the user write a feedback message, optionally attach one image, and send both to the
 * server. Image choice goes through a bottom-sheet menu that starts a picker activity for a
 * result. The returned file path becomes the image field, which showImage renders and which
 * survives recreation through the saved state. Sending first uploads the image if one is attached,
 * then posts the text through sendOpinion with device details and the uploaded image URL. The
 * loading mask covers the screen from the send press until the user dismisses the result or error
 * dialog.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;

import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ImageEntriesCreateResponse;
import jp.dalsarex.android.app.network.apis.OpinionCreateRequest;
import jp.dalsarex.android.app.network.apis.OpinionService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener
{
    /**
     * Request code used to match the picker's answer in onActivityResult.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;

    /**
     * Its single constant's name is the Bundle key for the attached image.
     */
    private enum BundleKeys
    {
        IMAGE
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.attached_image_title_text_view)
    AppCompatTextView attachedImageTitleTextView;
    @BindView(R.id.attached_image_view)
    AppCompatImageView attachedImageView;
    @BindView(R.id.need_reply_checkbox)
    AppCompatCheckBox needReplyCheckbox;
    @BindView(R.id.announcement_layout)
    FrameLayout announcementLayout;
    @BindView(R.id.toshinose_text_view)
    AppCompatTextView toshinoseTextView;


    /**
     * Created once in onCreate and reused, so imageButtonClickListener can check whether it is
     * already showing.
     */
    private BottomSheetListDialogFragment fragment;
    /**
     * Currently attached image or null; every change is followed by showImage to keep the preview
     * in step.
     */
    private Image image;
    /**
     * Preview height in pixels, computed once from the screen density.
     */
    private int imageDisplayHeight;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        Tracker.tracking("Feedback/Screen");
        // The mask starts hidden and is shown only while a send is in progress.
        loadingMask.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_feedback);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
        // Converts 150 dp to pixels; at density 2.0 this is 300, and at 1.5 it is 225.
        imageDisplayHeight = Math.round(150 * DisplayMetricsUtils.getDisplayMetrics(this).density);

        // After recreation the attached image is restored and its preview redrawn; on a fresh
        // start showImage is not called here.
        if (savedInstanceState != null) {
            image = (Image) savedInstanceState.getSerializable(BundleKeys.IMAGE.toString());
            showImage();
        }

        final Calendar now = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        endDate.set(2017, Calendar.JANUARY, 6, 0, 0, 0);

        // The notice view is hidden once the current time is past the fixed end moment set just
        // above.
        if (now.after(endDate)) {
            toshinoseTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BundleKeys.IMAGE.toString(), image);
    }

    @OnClick(R.id.show_faq_button)
    void showFaqButtonClickListener()
    {
        final Intent intent = new Intent(FeedbackActivity.this, FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.send_button)
    void sendButtonClickListener()
    {
        final String content = editText.getText().toString();
        // Empty text sends nothing; text made only of spaces is not empty and is sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        loadingMask.setVisibility(View.VISIBLE);

        // With an image attached, its upload must finish first because the message embeds the URL
        // the server returns; a failed upload shows the error dialog and nothing is sent.
        if (image != null) {
            image.entryImage(new Callback<ImageEntriesCreateResponse>() {
                @Override
                public void onResponse(final Call<ImageEntriesCreateResponse> call, final Response<ImageEntriesCreateResponse> response) {
                    if (response.isSuccessful()) {
                        sendOpinion(content, response.body().imageUrl);
                    }
                    else {
                        showNetworkErrorAlert();
                    }
                }

                @Override
                public void onFailure(final Call<ImageEntriesCreateResponse> call, final Throwable t) {
                    showNetworkErrorAlert();
                }
            });
        }
        else {
            sendOpinion(content, null);
        }
    }

    private void sendOpinion(final String content, final String imageUrl)
    {
        Tracker.tracking("Feedback/Send");

        // Appends device and app details and the user id to the typed text through a format string
        // resource, so the message carries its own context.
        String fullContentText = content + String.format(getString(R.string.format_feedback_information),
                                                         Build.VERSION.SDK_INT, "4.2.0", Build.BRAND, Build.MANUFACTURER, Build.MODEL,
                                                         Preferences.userId(this));

        // Only an upload that returned a non-empty URL adds the attachment line.
        if (!TextUtils.isEmpty(imageUrl)) {
            fullContentText += "\n添付画像：" + imageUrl;
        }

        final OpinionCreateRequest request = new OpinionCreateRequest();
        request.content = fullContentText;
        // The checkbox state is read at send time, not when it was ticked.
        request.needReply = needReplyCheckbox.isChecked();

        NetworkManager.instance().service(OpinionService.class)
                .create(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                // On success the form is reset before the thank-you dialog: the image is cleared
                // and the preview hidden, the text emptied and the checkbox unticked.
                if (response.isSuccessful()) {
                    image = null;
                    showImage();
                    editText.setText("");
                    needReplyCheckbox.setChecked(false);

                    AlertDialogUtil.showAlertDialog(FeedbackActivity.this, null, getString(R.string.feedback_thank_you), "OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            // The mask is removed only when the dialog's OK button is pressed,
                            // keeping input blocked until then.
                            loadingMask.setVisibility(View.GONE);
                        }
                    }, null, null, false);
                }
                else {
                    showNetworkErrorAlert();
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                showNetworkErrorAlert();
            }
        });
    }

    /**
     * Shared failure path for both the upload and the send; the mask stays up until the dialog is
     * acknowledged.
     */
    private void showNetworkErrorAlert()
    {
        AlertDialogUtil.showNetworkErrorAlertDialog(FeedbackActivity.this, "OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                loadingMask.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.image_button)
    void imageButtonClickListener()
    {
        // Guards against a second show, which would try to add the same fragment instance again.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @Override
    public void onMenuItemClick(final MenuItem menuItem)
    {

        // Both menu entries open the same picker activity with the same size limit and differ only
        // in the source passed as the repository type extra; the result returns to
        // onActivityResult under IMAGE_CHOICE_RESULT_CODE.
        switch (menuItem.getItemId())
        {
            case R.id.action_take_picture:
                final Intent tpIntent = new Intent(this, ChoiceImageActivity.class);
                tpIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                tpIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(tpIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_choose_image:
                final Intent ciIntent = new Intent(this, ChoiceImageActivity.class);
                ciIntent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                ciIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
                startActivityForResult(ciIntent, IMAGE_CHOICE_RESULT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Cancelled or failed picks are ignored and leave any existing attachment as it was.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case IMAGE_CHOICE_RESULT_CODE:
                    // The picker reports the chosen file path; wrapping it in a new Image replaces
                    // any earlier attachment.
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    showImage();
                    break;
                default:
                    //DO NOTHING
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.attached_image_view)
    void attachedImageViewClickListener()
    {
        // Tapping the preview asks for confirmation; only the delete button clears the attachment,
        // while cancel just closes the dialog.
        AlertDialogUtil.showAlertDialog(FeedbackActivity.this, null, getString(R.string.feedback_image_delete_confirm), getString(R.string.do_delete),
                                        new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which)
                                            {
                                                image = null;
                                                showImage();
                                            }
                                        }, getString(R.string.cancel), null
        );
    }

    private void showImage()
    {
        if (image != null) {
            attachedImageTitleTextView.setVisibility(View.VISIBLE);
            attachedImageView.setVisibility(View.VISIBLE);

            // The image's url field holds the local file path from the picker, so it is opened as
            // a File.
            final File imageFile = new File(image.url);

            // Dropping the cached copy first makes a file rewritten at the same path show its new
            // contents.
            Picasso.with(FeedbackActivity.this).invalidate(imageFile);
            // Resizing with width 0 scales the image to the target height while keeping its aspect
            // ratio.
            Picasso.with(FeedbackActivity.this).load(imageFile).resize(0, imageDisplayHeight).into(attachedImageView);
        }
        else {
            attachedImageTitleTextView.setVisibility(View.GONE);
            attachedImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                this.onBackPressed();
                break;
            default:
                break;
        }
        // Returns true for every item, marking all menu selections as handled here.
        return true;
    }
}
