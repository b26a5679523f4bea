/*
 * Shows one line of text. ButterKnife binds the TextView once the view is inflated, or else when
 * it is first attached, and bindTo then sets the text.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

/**
 * One line of text (layout list_item_simple_highlight).
 */
public class SimpleListItemView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.text_view)
  TextView textView;

  public SimpleListItemView(Context context) {
    this(context, null);
  }

  public SimpleListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The flag makes attachment bind only when onFinishInflate has not already done so.
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(String text) {
    // If this is called before either hook has run, textView is still null.
    textView.setText(text);
  }
}
