/*
 * Grid cell that shows a PresetLearningMaterialIcon image. ButterKnife binds its image view once,
 * either after XML inflation or, for views built in code, on first attach. bindTo() then has
 * Picasso decode the icon's drawable into a fixed square box.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PresetLearningMaterialIcon;

public class PresetLearningMaterialIconGridItemView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.image_view)
  AppCompatImageView imageView;

  public PresetLearningMaterialIconGridItemView(Context context) {
    this(context, null);
  }

  public PresetLearningMaterialIconGridItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PresetLearningMaterialIconGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // onFinishInflate runs only for XML-inflated views, so this catches views created in code; the
    // flag stops a second bind.
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(PresetLearningMaterialIcon icon) {
    // Converts the 100 dp box to pixels. At density 2.625, 100 × 2.625 = 262.5 floors to 262, so
    // the image is scaled to fit within 262×262 px and centerInside keeps its aspect ratio.
    final float scale = getContext().getResources().getDisplayMetrics().density;
    int gridItemSize = 100;

    Picasso
      .with(getContext())
      .load(icon.getResourceId())
      .resize(
        ((Double) Math.floor(gridItemSize * scale)).intValue(),
        ((Double) Math.floor(gridItemSize * scale)).intValue()
      )
      .centerInside()
      .into(imageView);
  }
}
