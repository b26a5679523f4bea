/*
 * Opens a list of learning materials under a toolbar whose title comes from the launching intent.
 * Callers build the intent with one of the two createIntent factories, which store values under
 * the ExtraKey names. onCreate reads every key back, so any extra a factory did not set arrives as
 * null, and hands them all to LearningMaterialsFragment. The fragment is added only on first
 * creation, because after recreation the fragment manager restores it.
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

import jp.dalsarex.android.app.enums.LearningMaterialIndex;
import jp.dalsarex.android.app.enums.Order;
import jp.dalsarex.android.app.fragments.LearningMaterialsFragment;

public class LearningMaterialsActivity extends AppCompatActivity {

    /**
     * Intent extra keys. Each constant's toString(), its name, is the string key, so writer and
     * reader stay in step as long as both go through this enum.
     */
    private enum ExtraKey {
        ACTIVITY_TITLE,
        LEARNING_MATERIAL_INDEX,
        KEYWORD,
        GENRE,
        STUDY_GOAL,
        ORDER
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Builds a genre-based launch intent. No material index, keyword or study goal is stored, so
     * onCreate passes null for those three to the fragment.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String activityTitle,
                                      @NonNull String genre,
                                      @NonNull Order order) {
        Intent intent = new Intent(context, LearningMaterialsActivity.class);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        intent.putExtra(ExtraKey.GENRE.toString(), genre);
        intent.putExtra(ExtraKey.ORDER.toString(), order);
        return intent;
    }

    /**
     * Builds a launch intent keyed by material index. keyword and studyGoal may be null, and then
     * the fragment receives null for them.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String activityTitle,
                                      @NonNull LearningMaterialIndex learningMaterialIndex,
                                      @Nullable String keyword,
                                      @Nullable String studyGoal,
                                      @NonNull Order order) {
        Intent intent = new Intent(context, LearningMaterialsActivity.class);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        intent.putExtra(ExtraKey.LEARNING_MATERIAL_INDEX.toString(), learningMaterialIndex);
        intent.putExtra(ExtraKey.KEYWORD.toString(), keyword);
        intent.putExtra(ExtraKey.STUDY_GOAL.toString(), studyGoal);
        intent.putExtra(ExtraKey.ORDER.toString(), order);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_learning_materials);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra(ExtraKey.ACTIVITY_TITLE.toString());

        // Enum extras travel as Serializable and are cast back here. The cast yields null when the
        // extra is absent, as it is for intents from the genre-based factory.
        LearningMaterialIndex learningMaterialIndex =
                (LearningMaterialIndex) getIntent().getSerializableExtra(ExtraKey.LEARNING_MATERIAL_INDEX.toString());
        String keyword = getIntent().getStringExtra(ExtraKey.KEYWORD.toString());
        String genre = getIntent().getStringExtra(ExtraKey.GENRE.toString());
        String studyGoal = getIntent().getStringExtra(ExtraKey.STUDY_GOAL.toString());
        Order order = (Order) getIntent().getSerializableExtra(ExtraKey.ORDER.toString());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // 一覧
        if (savedInstanceState != null) {
            // After recreation the fragment added earlier is restored by the fragment manager, so
            // adding another here would stack a second fragment in the container.
            return;
        }
        LearningMaterialsFragment fragment = LearningMaterialsFragment.newInstance(
                learningMaterialIndex, keyword, genre, studyGoal, order);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, fragment, fragment.getTag());
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns.
        fragmentTransaction.commitNow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is handled only when the superclass did not consume the item, and it then
        // acts like the back button.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
            }
        }

        return false;
    }
}
