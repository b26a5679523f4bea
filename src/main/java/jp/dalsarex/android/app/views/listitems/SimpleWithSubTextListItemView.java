/*
 * List row showing a main line and a sub line of text. ButterKnife binds both text views once,
 * after XML inflation or on first attach for views built in code. bindTo() then writes the two
 * strings.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class SimpleWithSubTextListItemView extends RelativeLayout {

  private boolean initialized = false;

  @BindView(R.id.text_view)
  AppCompatTextView textView;
  @BindView(R.id.sub_text_view)
  AppCompatTextView subTextView;

  public SimpleWithSubTextListItemView(Context context) {
    this(context, null);
  }

  public SimpleWithSubTextListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleWithSubTextListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  /**
   * Both texts are set on every call, so a reused row never keeps an earlier item's sub text. This
   * must run only after binding, or the fields are null.
   */
  public void bindTo(String text, String subText) {
    textView.setText(text);
    subTextView.setText(subText);
  }
}
