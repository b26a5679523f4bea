package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.utils.DrawableUtils;

public class LearningMaterialImageView extends AppCompatImageView {
  private float density = getResources().getDisplayMetrics().density;
  private int placeholderResourceId;
  private int height;
  private int width;

  private boolean initialized = false;
  /**
   * This is null when the view is built in code without attributes. init then falls back to
   * whatever layout params the view has been given by that point.
   */
  private final ViewGroup.LayoutParams xmlLayoutParams;

  public LearningMaterialImageView(Context context) {
    this(context, null);
  }

  public LearningMaterialImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LearningMaterialImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The parent sets an inflated view's layout params only after onFinishInflate, so the XML ones
    // are read here, where the attributes are at hand.
    this.xmlLayoutParams = attrs != null ? new ViewGroup.LayoutParams(context, attrs) : null;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
    ViewGroup.LayoutParams layoutParams = xmlLayoutParams != null ? xmlLayoutParams : getLayoutParams();
    // These are the raw layout sizes, not measured ones: pixel values, or the negative
    // match_parent and wrap_content constants.
    height = layoutParams.height;
    width = layoutParams.width;

    setPlaceholder();
  }

  private void setPlaceholder() {
    // Stored so that bindTo can show the same drawable as Picasso's placeholder while the remote
    // image loads.
    placeholderResourceId = R.drawable.st_material_icon_default;
    Picasso.with(getContext())
        .load(placeholderResourceId)
        .into(this);
  }

  public void bindTo(final String materialCode, final String imageUrl) {
    if (imageUrl != null) {
      Picasso.with(getContext())
          .load(
              String.format("%1$s?w=%2$d&h=%3$d", imageUrl, width, height)
          )
          .placeholder(DrawableUtils.drawable(getContext(), placeholderResourceId))
          .into(this);
    } else {
      // A null URL replaces any earlier image with the default drawable.
      setPlaceholder();
    }
    if (materialCode != null) {
      // The listener captures this materialCode, so each bind replaces the previous listener.
      setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          final Intent intent = LearningMaterialDetailActivity.Companion.createIntent(getContext(), materialCode);
          getContext().startActivity(intent);
        }
      });
    } else {
      // Clearing the listener keeps a view that is rebound without a code from opening the
      // previously bound material.
      setOnClickListener(null);
    }
  }
}
