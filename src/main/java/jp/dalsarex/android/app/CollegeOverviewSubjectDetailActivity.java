/*
 * Shows one subject of a college overview. The overview object and a subject id arrive as intent
 * extras, and the subject itself is fetched over the network. Its fields then fill a set of cards,
 * and each part is hidden when its data is empty. onCreate reads the extras, logs a screen event,
 * sets up the toolbar and enqueues the request. A successful response stores the subject, calls
 * bind and then removes the loading mask, while a 404 or any other failure shows a dialog whose OK
 * button closes the screen. The bottom button either opens the college site in a browser or starts
 * the document request screen, depending on the overview's conversion type.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewAppeal;
import jp.dalsarex.android.app.models.CollegeOverviewCampus;
import jp.dalsarex.android.app.models.CollegeOverviewSubject;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.utils.UrlUtils;
import jp.dalsarex.android.app.views.parts.CollegeOverviewCampusPartView;
import jp.dalsarex.android.app.views.parts.CollegeOverviewContentPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 大学概要の学科詳細画面のアクティビティクラスです。
 */
public class CollegeOverviewSubjectDetailActivity extends AppCompatActivity {
    /**
     * Assigned when ButterKnife.bind runs in onCreate, so none of these views may be used before
     * that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.main_layout) LinearLayout mainLayout;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.top_card_view) CardView topCardView;
    @BindView(R.id.top_image_view) AppCompatImageView topImageView;
    @BindView(R.id.top_text_view) AppCompatTextView topTextView;
    @BindView(R.id.appeals_layout) LinearLayout appealsLayout;
    @BindView(R.id.capacity_title_text_view) AppCompatTextView capacityTitleTextView;
    @BindView(R.id.capacity_text_view) AppCompatTextView capacityTextView;
    @BindView(R.id.initial_cost_title_text_view) AppCompatTextView initialCostTitleTextView;
    @BindView(R.id.initial_cost_text_view) AppCompatTextView initialCostTextView;
    @BindView(R.id.degree_name_title_text_view) AppCompatTextView degreeNameTitleTextView;
    @BindView(R.id.degree_name_text_view) AppCompatTextView degreeNameTextView;
    @BindView(R.id.campus_card_view) CardView campusCardView;
    @BindView(R.id.campuses_container) LinearLayout campusesContainer;
    @BindView(R.id.college_document_button) AppCompatButton collegeDocumentButton;

    /**
     * Null when no support action bar is available, and every use checks for null first.
     */
    @Nullable
    private ActionBar actionBar;
    /**
     * Created once in onCreate and reused by bind to inflate each appeal row and each campus row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Read from the intent and used by bind and the click handler for the conversion type,
     * document flag, id, name and site URL.
     */
    private CollegeOverview collegeOverview;
    /**
     * Set only from a successful response body, and bind reads it, so bind must run after it is
     * set.
     */
    private CollegeOverviewSubject subject;

    /**
     * The toString names of these constants serve as the extra keys, which keeps createIntent and
     * onCreate in step.
     */
    private enum ExtraKey {
        COLLEGE_OVERVIEW,
        SUBJECT_ID,
    }

    /**
     * Builds the intent that starts this screen; onCreate reads the overview back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static Intent createIntent(@NonNull Context context,
            @NonNull CollegeOverview collegeOverview, long subjectId) {
        Intent intent = new Intent(context, CollegeOverviewSubjectDetailActivity.class);
        intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
        intent.putExtra(ExtraKey.SUBJECT_ID.toString(), subjectId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_overview_subject_detail);
        ButterKnife.bind(this);

        collegeOverview = (CollegeOverview) getIntent().getSerializableExtra(
                ExtraKey.COLLEGE_OVERVIEW.toString());
        // A missing subject id extra falls back to -1, which the check below treats as not found.
        long subjectId = getIntent().getLongExtra(ExtraKey.SUBJECT_ID.toString(), -1);

        Tracker.tracking("CollegeSubject/Screen",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        // Any negative id, such as the -1 default, shows the not-found dialog, whose OK finishes
        // the activity.
        if (subjectId < 0) {
            showNotFoundAlertDialog();
        }

        // Toolbar
        setSupportActionBar(toolbar);
        // The title stays empty here until bind sets it to the subject name.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        // On success the body is stored and bound before the mask is hidden, so the mask covers
        // the screen until the views are filled. A 404 means the subject does not exist, and any
        // other code or a transport failure counts as a network error.
        NetworkManager.instance().service(CollegeOverviewsService.class)
                .subjects(subjectId).enqueue(new Callback<CollegeOverviewSubject>() {
            @Override
            public void onResponse(Call<CollegeOverviewSubject> call,
                                   Response<CollegeOverviewSubject> response) {
                if (response.isSuccessful()) {
                    subject = response.body();
                    bind();
                    loadingMask.setVisibility(View.GONE);
                } else if (response.code() == 404) {
                    showNotFoundAlertDialog();
                } else {
                    showNetworkErrorAlertDialog();
                }
            }

            @Override
            public void onFailure(Call<CollegeOverviewSubject> call, Throwable t) {
                showNetworkErrorAlertDialog();
            }
        });
    }

    /**
     * Copies the subject into the views; each section is hidden when its data is null or empty and
     * filled and shown otherwise. List sections are cleared with removeAllViews before their rows
     * are added.
     */
    private void bind() {
        DisplayMetrics dm = DisplayMetricsUtils.getDisplayMetrics(this);

        if (actionBar != null) {
            actionBar.setTitle(subject.name);
        }

        // 上部カード
        if (TextUtils.isEmpty(subject.imageUrl) && TextUtils.isEmpty(subject.catchCopy)
                && (subject.appeals == null || subject.appeals.size() == 0)) {
            topCardView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(subject.imageUrl)) {
                topImageView.setVisibility(View.GONE);
            } else {
                // Image width is the screen width less a 16dp margin on each side. For example,
                // 1080 px at density 3.0 gives 1080 - 48*2 = 984 px. That width goes to the URL
                // helper and to Picasso with height 0, which scales the height to keep the aspect
                // ratio.
                int imageSize = (int) Math.floor(dm.widthPixels
                        - (16.0f * dm.density) * 2);

                topImageView.setVisibility(View.VISIBLE);
                Picasso.with(this)
                        .load(UrlUtils.toResizerUrl(subject.imageUrl, imageSize, null))
                        .resize(imageSize, 0)
                        .into(topImageView);
            }
            if (TextUtils.isEmpty(subject.catchCopy)) {
                topTextView.setVisibility(View.GONE);
            } else {
                topTextView.setVisibility(View.VISIBLE);
                topTextView.setText(subject.catchCopy);
            }
            if (subject.appeals == null || subject.appeals.size() == 0) {
                appealsLayout.setVisibility(View.GONE);
            } else {
                // Cleared first so rows from an earlier bind are not added twice.
                appealsLayout.removeAllViews();
                for (CollegeOverviewAppeal appeal : subject.appeals) {
                    CollegeOverviewContentPartView partView = (CollegeOverviewContentPartView)
                            layoutInflater.inflate(R.layout.part_college_overview_content,
                                    appealsLayout, false);
                    partView.bind(appeal.title, appeal.text, appeal.imageUrl);
                    // A 16dp top gap between rows, rounded to pixels; at density 2.625 it is 42
                    // px.
                    partView.setPadding(0, Math.round(16.0f * dm.density), 0, 0);
                    appealsLayout.addView(partView);
                }
                appealsLayout.setVisibility(View.VISIBLE);
            }
        }

        // 定員
        if (TextUtils.isEmpty(subject.capacity)) {
            // Title and value hide and show as a pair so a label never appears without its value;
            // the next two blocks follow the same rule.
            capacityTitleTextView.setVisibility(View.GONE);
            capacityTextView.setVisibility(View.GONE);
        } else {
            capacityTextView.setText(subject.capacity);
            capacityTitleTextView.setVisibility(View.VISIBLE);
            capacityTextView.setVisibility(View.VISIBLE);
        }

        // 入学初期コスト
        if (TextUtils.isEmpty(subject.initialCost)) {
            initialCostTitleTextView.setVisibility(View.GONE);
            initialCostTextView.setVisibility(View.GONE);
        } else {
            initialCostTextView.setText(subject.initialCost);
            initialCostTitleTextView.setVisibility(View.VISIBLE);
            initialCostTextView.setVisibility(View.VISIBLE);
        }

        // ディグリー名称
        if (TextUtils.isEmpty(subject.degreeName)) {
            degreeNameTitleTextView.setVisibility(View.GONE);
            degreeNameTextView.setVisibility(View.GONE);
        } else {
            degreeNameTextView.setText(subject.degreeName);
            degreeNameTitleTextView.setVisibility(View.VISIBLE);
            degreeNameTextView.setVisibility(View.VISIBLE);
        }

        // キャンパス
        if (subject.campuses == null || subject.campuses.size() == 0) {
            campusCardView.setVisibility(View.GONE);
        } else {
            // Cleared before adding so each campus appears once, with the same 16dp top gap
            // between rows as the appeals.
            campusesContainer.removeAllViews();
            for (CollegeOverviewCampus campus : subject.campuses) {
                CollegeOverviewCampusPartView partView = (CollegeOverviewCampusPartView)
                        layoutInflater.inflate(R.layout.part_college_overview_campus,
                                campusesContainer, false);
                partView.bind(campus);
                partView.setPadding(0, Math.round(16.0f * dm.density), 0, 0);
                campusesContainer.addView(partView);
            }
            campusCardView.setVisibility(View.VISIBLE);
        }

        // ボタン
        collegeDocumentButton.setVisibility(View.VISIBLE);
        if (collegeOverview.conversionType.equals("web")) {
            collegeDocumentButton.setText(R.string.college_document_web);
        } else if (!collegeOverview.hasDocuments) {
            collegeDocumentButton.setVisibility(View.GONE);
            mainLayout.setPadding(0, 0, 0, Math.round(8.0f * dm.density));
        }
    }

    private void showNotFoundAlertDialog() {
        // OK finishes the activity, since there is no subject to show.
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.missing_college_overview_subject),
                getString(android.R.string.ok), (dialog, which) -> finish(),
                null, null, false);
    }

    private void showNetworkErrorAlertDialog() {
        // OK also finishes the activity.
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this, getString(android.R.string.ok), (dialog, which) -> finish());
    }

    @OnClick(R.id.college_document_button)
    void collegeDocumentButtonClickListener() {
        // Logs the request event, then branches on the same conversion type bind used to label the
        // button. "web" opens siteUrl in an ACTION_VIEW activity, and any other type opens the
        // document request screen for this college with a null third argument.
        Tracker.tracking("CollegeSubject/DocumentRequest",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        if (collegeOverview.conversionType.equals("web")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(collegeOverview.siteUrl));
            startActivity(intent);
        } else {
            Intent intent = CollegeDocumentRequestActivity.createIntent(this,
                    collegeOverview.id, null);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home (up) item is handled, by acting as back; other items return false.
        boolean isHandled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isHandled = true;
                break;
        }
        return isHandled;
    }
}
