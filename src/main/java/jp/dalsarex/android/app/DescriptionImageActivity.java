/*
 * Shows one explanatory image, picked by the DescriptionImageType that createIntent places in the
 * launching intent. onCreate binds the views, reads that type and starts an 800 ms timer. On the
 * main thread, onNext logs a tracking event and calls showImage, which scales the image to fit
 * inside a 16 dp border and moves the close button over it. Then onCompleted fades mainLayout in
 * over 200 ms.
 */
package jp.dalsarex.android.app;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import jp.dalsarex.android.app.enums.DescriptionImageType;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescriptionImageActivity extends AppCompatActivity {

  /**
   * The constant's name is the extra's key, so createIntent and onCreate use the same string.
   */
  private enum ExtraKey {
    DESCRIPTION_IMAGE_TYPE
  }

  @BindView(R.id.main_layout) FrameLayout mainLayout;
  @BindView(R.id.close_button) AppCompatButton closeButton;
  @BindView(R.id.image_view) AppCompatImageView imageView;

  public static Intent createIntent(@NonNull Context context, @NonNull DescriptionImageType type) {
    Intent intent = new Intent(context, DescriptionImageActivity.class);
    intent.putExtra(ExtraKey.DESCRIPTION_IMAGE_TYPE.toString(), type);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_description_image);
    ButterKnife.bind(this);

    // Read back as a Serializable and cast, so it must have been stored by createIntent.
    final DescriptionImageType type = (DescriptionImageType) getIntent()
        .getSerializableExtra(ExtraKey.DESCRIPTION_IMAGE_TYPE.toString());

    // timer emits a single 0 after 800 ms and then completes, so onNext (image chosen and placed)
    // runs before onCompleted (fade). showImage reads mainLayout's measured size, which is zero
    // before the first layout pass; here it runs from the timer rather than directly in onCreate.
    Observable.timer(800, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Long>() {
          @Override public void onCompleted() {
            // Animates mainLayout's alpha property from fully transparent to opaque over 200 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mainLayout, "alpha", 0f, 1f);
            animator.setDuration(200);
            animator.start();
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(Long aLong) {
            switch (type) {
              case TIMELINE:
                Tracker.tracking("Introducion/Screen", "Type", "Timeline");
                showImage(R.drawable.description_timeline);
                break;
              case POST:
                Tracker.tracking("Introducion/Screen", "Type", "BookShelf");
                // The stored material count chooses between two images; a count of exactly 0 shows
                // the description_post_0 variant, any other count the standard one.
                int count = Preferences.materialCount(DescriptionImageActivity.this);
                if (count == 0) {
                  showImage(R.drawable.description_post_0);
                } else {
                  showImage(R.drawable.description_post);
                }
                break;
              case STUDY_LOG:
                Tracker.tracking("Introducion/Screen", "Type", "Mypage");
                showImage(R.drawable.description_study_log);
                break;
              case CONNECTING:
                Tracker.tracking("Introducion/Screen", "Type", "Social");
                showImage(R.drawable.description_connecting);
                break;
              case LEARNING_MATERIAL_SEARCH:
                Tracker.tracking("Introducion/Screen", "Type", "FindMaterial");
                showImage(R.drawable.description_learning_material_search);
                break;
            }
          }
        });
  }

  private void showImage(@DrawableRes int resId) {
    imageView.setImageResource(resId);
    int imageHeight = imageView.getDrawable().getIntrinsicHeight();
    int imageWidth = imageView.getDrawable().getIntrinsicWidth();
    int mainLayoutHeight = mainLayout.getHeight();
    int mainLayoutWidth = mainLayout.getWidth();
    float density = DisplayMetricsUtils.getDisplayMetrics(this).density;
    // 16 dp converted to pixels, e.g. density 3 gives 48 px of padding on each side.
    float mainLayoutPadding = 16 * density;
    float contentMaxHeight = mainLayoutHeight - mainLayoutPadding * 2;
    float contentMaxWidth = mainLayoutWidth - mainLayoutPadding * 2;
    // Both ratios are taken and the smaller wins, so the image fits both ways with its aspect
    // ratio kept. Example: layout 1080x1920, padding 48 gives 984x1824 of room; a 600x1200 image
    // gives heightScale 1.52 and widthScale 1.64, so scale 1.52 and a 912x1824 displayed image.
    float heightScale = contentMaxHeight / imageHeight;
    float widthScale = contentMaxWidth / imageWidth;
    float scale = Math.min(heightScale, widthScale);

    int displayImageHeight = Math.round(imageHeight * scale);
    int displayImageWidth = Math.round(imageWidth * scale);

    int closeButtonHeight = closeButton.getHeight();
    int closeButtonWidth = closeButton.getWidth();
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();
    // Treating the image as centred in mainLayout, the left margin puts the button's right edge on
    // the image's right edge, and the top margin puts its bottom edge one padding above the
    // image's bottom. Continuing the example with a 96x96 button: left 540+456-96 = 900, top
    // 960+912-96-48 = 1728.
    params.setMargins(mainLayoutWidth / 2 + displayImageWidth / 2 - closeButtonWidth,
        mainLayoutHeight / 2 + displayImageHeight / 2 - closeButtonHeight - Math.round(mainLayoutPadding), 0, 0);
    closeButton.setLayoutParams(params);
  }

  @OnClick(R.id.close_button)
  void closeButtonClickListener() {
    // Closing the screen just finishes the activity; nothing is returned to the caller.
    finish();
  }
}
