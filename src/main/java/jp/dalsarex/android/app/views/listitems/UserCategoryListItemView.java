/*
 * User category row showing a category image and name. ButterKnife binds both views once, after
 * XML inflation or on first attach for views built in code. bindTo() then fills them from a
 * UserCategory.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserCategory;

public class UserCategoryListItemView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.image_view)
  AppCompatImageView imageView;
  @BindView(R.id.text_view)
  TextView textView;

  public UserCategoryListItemView(Context context) {
    this(context, null);
  }

  public UserCategoryListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserCategoryListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(UserCategory userCategory) {
    // The image is a drawable resource picked through the category's categoryColor. Picasso loads
    // it asynchronously into imageView, while the name is set at once. Both fields must already be
    // bound, or this throws NullPointerException.
    Picasso.with(getContext()).load(
      userCategory.categoryColor.getCategoryResourceId()
    ).into(imageView);
    textView.setText(userCategory.categoryName);
  }
}
