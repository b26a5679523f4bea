/*
 * Lets the user add a comment and share a learning material review to the timeline. The launching
 * intent, built by createIntentLearningMaterialReview, carries the share type and the review id.
 * onCreate reads them, loads the review for a preview, and prepares one reusable callback for the
 * share request. The toolbar button posts the comment with that callback behind the loading mask,
 * and success clears the task and reopens the home screen on the timeline tab. A network failure
 * shows a dialog whose OK button finishes the screen when the preview could not load, and
 * otherwise only hides the mask so the user can retry.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.ShareObjectType;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.network.apis.TimelineShareRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;

import retrofit2.Call;
import retrofit2.Response;

public class TimelineShareActivity extends AppCompatActivity {
    private static final String TAG = TimelineShareActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.comment_title_text_view)
    AppCompatTextView commentTitleTextView;
    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;
    @BindView(R.id.learning_material_review_timeline_part_view)
    LearningMaterialReviewTimelinePartView learningMaterialReviewTimelinePartView;
    @BindView(R.id.timeline_preview_progress_bar)
    ProgressBar timelinePreviewProgressBar;

    /**
     * Read once from the intent in onCreate and switched on again when posting; only
     * LEARNING_MATERIAL_REVIEW leads to any request.
     */
    private ShareObjectType shareObjectType;
    /**
     * The review being shared; it stays 0 unless the intent carried REVIEW_ID, and the share
     * request reuses it.
     */
    private int reviewId;

    /**
     * Built once in onCreate and passed to every share request, so repeated posts all go through
     * the same success, error and retry handling.
     */
    private retrofit2.Callback<Void> callback;

    /**
     * Extra keys are the constant names, obtained through toString, so the writer and the reader
     * must both use this enum.
     */
    private enum ExtraKey {
        SHARE_OBJECT_TYPE,
        REVIEW_ID,
    }

    /**
     * The share type is stored as a Serializable enum, matching the getSerializableExtra cast in
     * onCreate.
     */
    public static Intent createIntentLearningMaterialReview(@NonNull Context context, int reviewId) {
        Intent intent = new Intent(context, TimelineShareActivity.class);
        intent.putExtra(ExtraKey.SHARE_OBJECT_TYPE.toString(), ShareObjectType.LEARNING_MATERIAL_REVIEW);
        intent.putExtra(ExtraKey.REVIEW_ID.toString(), reviewId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View Bindings
        setContentView(R.layout.activity_timeline_share);
        ButterKnife.bind(this);

        // intent passing parameters
        shareObjectType = (ShareObjectType) getIntent().getSerializableExtra(ExtraKey.SHARE_OBJECT_TYPE.toString());

        // Tracking
        switch (shareObjectType) {
            case LEARNING_MATERIAL_REVIEW:
                Tracker.tracking("ShareEdit/Screen", "Type", "MaterialReview");
                // Bindings
                commentTitleTextView.setText(R.string.share_comment_hint_learning_material_review);

                // A missing REVIEW_ID falls back to 0, and that value is used for both the preview
                // load and the later share request.
                reviewId = getIntent().getIntExtra(ExtraKey.REVIEW_ID.toString(), 0);
                // The preview loads asynchronously, and the progress bar stays visible until it
                // succeeds. Any failure, including a non-2xx response, calls networkError(true),
                // so dismissing the dialog closes the screen.
                NetworkManager.instance().service(LearningMaterialReviewsService.class).show(reviewId).enqueue(
                  new retrofit2.Callback<LearningMaterialReview>() {
                      @Override
                      public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                          if (response.isSuccessful()) {
                              bindLearningMaterialReview(response.body());
                          } else {
                              networkError(true);
                          }
                      }

                      @Override
                      public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                          networkError(true);
                      }
                  }
                );
                break;
            default:
                break;
        }

        // The title and complete-button texts are set only when a support action bar exists. The
        // close icon replaces the up arrow, and its clicks arrive in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_timeline_share);
            toolbarButton.setText(R.string.complete);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // Callback
        callback = new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(TimelineShareActivity.this, HomeFragmentActivity.class);
                    // CLEAR_TASK together with NEW_TASK discards the back stack, so pressing back
                    // on the home screen does not return here or to the screen that opened this
                    // one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("key_show_tab", HomeTabType.TIMELINE);
                    startActivity(intent);
                    finish();
                } else if (response.code() == 400) {
                    if (response.errorBody() != null) {
                        Pair<Integer, String> errors = ErrorResponseUtils.parseErrorBody(response.errorBody());
                        if (errors.first != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("Screen", TAG);
                            params.put("ErrorCode", String.valueOf(errors.first));
                            // Summary joins the code and the screen name; for example, code 12
                            // gives 12/TimelineShareActivity.
                            params.put("Summary", String.valueOf(errors.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", params);
                        }
                        if (!TextUtils.isEmpty(errors.second)) {
                            AlertDialogUtil.showAlertDialog(TimelineShareActivity.this, null, errors.second,
                              getString(android.R.string.ok), null, null, null);
                            // Returning here skips the generic dialog, so loadingMask is hidden
                            // here.
                            loadingMask.setVisibility(View.GONE);
                            return;
                        }
                    }
                    // Reached when the 400 body is null or carries no message; the generic
                    // dialog's OK button then hides the mask.
                    networkError(false);
                } else {
                    networkError(false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                networkError(false);
            }
        };

        // Execute on create
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * Shows the loaded review in place of the progress bar.
     */
    private void bindLearningMaterialReview(LearningMaterialReview learningMaterialReview) {
        learningMaterialReviewTimelinePartView.bindTo(learningMaterialReview);
        learningMaterialReviewTimelinePartView.setVisibility(View.VISIBLE);
        timelinePreviewProgressBar.setVisibility(View.GONE);
    }

    /**
     * finishActivity chooses what the OK button does: true closes the screen, false only hides the
     * loading mask.
     */
    private void networkError(final boolean finishActivity) {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onNetworkErrorDialogClick(finishActivity, dialog, which);
            }
        });
    }

    /**
     * Runs when the user presses OK on the network error dialog.
     */
    void onNetworkErrorDialogClick(boolean finishActivity, DialogInterface dialog, int which) {
        if (finishActivity) {
            finish();
        } else {
            loadingMask.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        TimelineShareRequest timelineShareRequest = new TimelineShareRequest();
        // An empty edit text sends an empty comment; the tracking event records it as None, and
        // any text as Exist.
        timelineShareRequest.comment = commentEditText.getText().toString();

        switch (shareObjectType) {
            case LEARNING_MATERIAL_REVIEW:
                Tracker.tracking("ShareEdit/Post", "Type", "MaterialReview", "Comment", timelineShareRequest.comment.length() == 0 ? "None" : "Exist");
                // The mask is shown before the request is enqueued, and only the callback's error
                // paths hide it; on success the activity finishes instead.
                loadingMask.setVisibility(View.VISIBLE);
                NetworkManager.instance().service(LearningMaterialReviewsService.class).share(reviewId, timelineShareRequest).enqueue(callback);
                break;
            // Any other share type posts nothing and leaves the mask hidden.
            default:
                break;
        }
    }

    /**
     * Returns true only for the home item; any other item returns false without reaching the
     * superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isClicked = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isClicked = true;
                break;
            default:
                break;
        }
        return isClicked;
    }
}
