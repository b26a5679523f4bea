/*
 * Full-screen viewer for one image given by URL in the intent extras, with the poster's avatar,
 * nickname and a caption shown over it. Each tap on the photo flips isFullDisplay and fades the
 * toolbar, its shadow and the information panel either out or back in over 200 ms. The home button
 * shows a close icon and goes back.
 */
package jp.dalsarex.android.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.UserImageView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewerActivity extends AppCompatActivity {

    /**
     * Intent extra keys that callers must use to pass the image, its caption and the poster's
     * avatar and nickname. Any of them may be left out, in which case the lookup below yields
     * null.
     */
    public static final String KEY_IMAGE_URL = "key_image_url";
    public static final String KEY_IMAGE_CAPTION = "key_image_caption";
    public static final String KEY_USER_IMAGE_URL = "key_user_image_url";
    public static final String KEY_USER_NICKNAME = "key_user_nickname";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_shadow) View toolbarShadow;
    @BindView(R.id.photo_view) PhotoView photoView;
    @BindView(R.id.information_layout) RelativeLayout informationLayout;
    @BindView(R.id.user_image_view) UserImageView userImageView;
    @BindView(R.id.nickname_text_view) AppCompatTextView nicknameTextView;
    @BindView(R.id.caption_text_view) AppCompatTextView captionTextView;

    /**
     * True while the overlays are faded out. It starts false and is flipped on every tap.
     */
    private boolean isFullDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);

        // トラッキング
        Tracker.tracking("StudyRecordPhoto/Screen");

        // Toolbarを使用する
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_image_viewer);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // The usual up arrow is replaced by a close icon, since this screen is dismissed
            // rather than navigated up from.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // フィールド変数の初期化
        isFullDisplay = false;

        // データ更新
        String imageUrl = getIntent().getStringExtra(KEY_IMAGE_URL);
        String imageCaption = getIntent().getStringExtra(KEY_IMAGE_CAPTION);
        String userImageUrl = getIntent().getStringExtra(KEY_USER_IMAGE_URL);
        String userNickname = getIntent().getStringExtra(KEY_USER_NICKNAME);

        // Picasso loads the image asynchronously into the PhotoView, which provides the zoom and
        // pan.
        Picasso.with(this)
                .load(imageUrl)
                .into(photoView);

        captionTextView.setText(imageCaption);
        userImageView.bindTo(null, userImageUrl);
        nicknameTextView.setText(userNickname);

        // タップで表示切替
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                changeFullDisplay();
            }
        });
    }

    /**
     * Flips isFullDisplay and fades the three overlay views the opposite way. Each animation
     * starts from a fixed alpha of 0 or 1 rather than the view's current value, so tapping again
     * mid-fade makes the views jump to the new start value. Only alpha changes, so the views keep
     * their place in the layout.
     */
    private void changeFullDisplay() {
        if (isFullDisplay) {
            isFullDisplay = false;
            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(toolbar, "alpha", 0.0f, 1.0f).setDuration(200));
            animators.add(ObjectAnimator.ofFloat(toolbarShadow, "alpha", 0.0f, 1.0f).setDuration(200));
            animators.add(ObjectAnimator.ofFloat(informationLayout, "alpha", 0.0f, 1.0f).setDuration(200));

            AnimatorSet animatorSet = new AnimatorSet();
            // playTogether starts all three fades at once, so they finish together after 200 ms.
            animatorSet.playTogether(animators);
            animatorSet.start();
        } else {
            isFullDisplay = true;
            List<Animator> animators = new ArrayList<>();
            // This branch fades the overlays from fully opaque to transparent.
            animators.add(ObjectAnimator.ofFloat(toolbar, "alpha", 1.0f, 0.0f).setDuration(200));
            animators.add(ObjectAnimator.ofFloat(toolbarShadow, "alpha", 1.0f, 0.0f).setDuration(200));
            animators.add(ObjectAnimator.ofFloat(informationLayout, "alpha", 1.0f, 0.0f).setDuration(200));


            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button, shown as a close icon, behaves like the back button and reports
                // the item as handled; other items fall through as unhandled.
                onBackPressed();
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

}
