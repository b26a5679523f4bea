/*
 * Hosts a timeline feed whose content is chosen by a type and a string parameter carried in the
 * launching intent. Each public factory fixes one type (user, learning material, community or tag)
 * and passes through createIntent, which writes the title, type and parameter as extras. onCreate
 * reads them back, sets the toolbar title, shows the timeline ad, and adds a TimelineFeedFragment
 * built from the type and parameter. Only tag timelines send a tracking event.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.TimelineType;
import jp.dalsarex.android.app.fragments.TimelineFeedFragment;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;

/**
 * タイムライン画面
 */
public class TimelineActivity extends AppCompatActivity {
    /**
     * Intent Extra Key
     */
    private enum ExtraKey {
        /**
         * Each constant's toString() is the extra key shared by createIntent and onCreate.
         */
        ACTIVITY_TITLE, TIMELINE_TYPE, PARAMETER
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * ユーザー用のタイムライン画面のインテントの作成
     *
     * @param context       Context
     * @param activityTitle Activityのタイトル
     * @param username      usernameの文字列
     * @return タイムライン画面のインテント
     */
    public static Intent createIntentUser(@NonNull Context context, @NonNull String activityTitle,
                                          @NonNull String username) {
        return createIntent(context, activityTitle, TimelineType.USER, username);
    }

    /**
     * 参考書講座用のタイムライン画面のインテントの作成
     *
     * @param context       Context
     * @param activityTitle Activityのタイトル
     * @param materialCode  参考書・講座コード
     * @return タイムライン画面のインテント
     */
    public static Intent createIntentLearningMaterial(@NonNull Context context, @NonNull String activityTitle,
                                                      @NonNull String materialCode) {
        return createIntent(context, activityTitle, TimelineType.LEARNING_MATERIAL, materialCode);
    }

    /**
     * コミュニティ用のタイムライン画面のインテントの作成
     *
     * @param context         Context
     * @param activityTitle   Activityのタイトル
     * @param communityKeyName コミュニティキー
     * @return タイムライン画面のインテント
     */
    public static Intent createIntentCommunity(@NonNull Context context, @NonNull String activityTitle,
                                               @NonNull String communityKeyName) {
        return createIntent(context, activityTitle, TimelineType.COMMUNITY, communityKeyName);
    }

    /**
     * タグ詳細用のタイムライン画面のインテントの生成
     */
    public static Intent createIntentTag(@NonNull Context context, @NonNull String tagName) {
        // The tag screen builds its title from a format resource and the tag name, unlike the
        // other factories, which take the title from the caller.
        String activityTitle = context.getString(R.string.format_timeline_title_tag, tagName);
        return createIntent(context, activityTitle, TimelineType.TAG, tagName);
    }
    /**
     * タイムライン画面のインテントの作成
     *
     * @param context       コンテキスト
     * @param activityTitle Activityのタイトル
     * @param timelineType  タイムラインの種類
     * @param parameter     参考書コードやユーザー名など
     * @return タイムライン画面のインテント
     */
    private static Intent createIntent(@NonNull Context context, @NonNull String activityTitle,
                                       @NonNull TimelineType timelineType, @Nullable String parameter) {
        Intent intent = new Intent(context, TimelineActivity.class);
        intent.putExtra(TimelineActivity.ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        // The enum is stored as a Serializable extra and read back with getSerializableExtra and a
        // cast.
        intent.putExtra(TimelineActivity.ExtraKey.TIMELINE_TYPE.toString(), timelineType);
        intent.putExtra(TimelineActivity.ExtraKey.PARAMETER.toString(), parameter);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        ButterKnife.bind(this);

        // The ad slot is fixed to the timeline placement whatever the timeline type.
        adDfpView.setAd(AdDfp.TIMELINE);

        final String activityTitle = getIntent().getStringExtra(ExtraKey.ACTIVITY_TITLE.toString());
        final TimelineType timelineType = (TimelineType) getIntent().getSerializableExtra(ExtraKey.TIMELINE_TYPE.toString());
        final String parameter = getIntent().getStringExtra(ExtraKey.PARAMETER.toString());

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activityTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // timeline fragmentの作成
        if (savedInstanceState == null) {
            TimelineFeedFragment fragment = TimelineFeedFragment.newInstance(timelineType, parameter, false);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.timeline_container, fragment, fragment.getTag());
            transaction.commitNow();
        }

        // The tag name is sent as the TagName value; the other timeline types are not tracked
        // here.
        if (timelineType == TimelineType.TAG) {
            Tracker.tracking("TagTimeline/Screen",
                    "TagName", parameter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for home when the superclass did not consume the item; every other
        // path, including items the superclass handled, returns false.
        if (!super.onOptionsItemSelected(item)) {
            final int id = item.getItemId();
            switch (id) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
