/*
 * List row with a text label and a check mark image. ButterKnife binds both children once, after
 * XML inflation or on first attach for views built in code. bindTo(), check() and uncheck() all
 * rely on that binding.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class SimpleListItemWithCheckView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.text_view)
  AppCompatTextView textView;
  @BindView(R.id.check_image_view)
  AppCompatImageView checkImageView;

  public SimpleListItemWithCheckView(Context context) {
    this(context, null);
  }

  public SimpleListItemWithCheckView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleListItemWithCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  public void bindTo(String text) {
    textView.setText(text);
  }

  /**
   * Neither bindTo nor anything else resets the mark, so a reused row keeps its previous check
   * state until check or uncheck is called.
   */
  public void check() {
    checkImageView.setVisibility(VISIBLE);
  }

  public void uncheck() {
    // INVISIBLE keeps the mark's space in layout, so toggling it does not change the row's layout.
    checkImageView.setVisibility(INVISIBLE);
  }
}
