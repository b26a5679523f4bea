/*
 * List row holding a single ProgressBar that callers show or hide. ButterKnife binds the bar after
 * XML inflation, or on first attach for views created in code. Both show and hide need that
 * binding, or progressBar is null.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class ProgressListItemView extends RelativeLayout {

  /**
   * Starts false in every constructor by Java default; only the three-argument constructor also
   * assigns it.
   */
  private boolean initialized;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  public ProgressListItemView(Context context) {
    super(context);
  }

  public ProgressListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProgressListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialized = false;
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

  public void showProgressBar() {
    progressBar.setVisibility(VISIBLE);
  }

  public void hideProgressBar() {
    // GONE, unlike INVISIBLE, also removes the bar from layout so it takes no space.
    progressBar.setVisibility(GONE);
  }

}
