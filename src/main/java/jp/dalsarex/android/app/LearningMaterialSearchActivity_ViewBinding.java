/*
 * Connects LearningMaterialSearchActivity to its layout. The constructor looks up each required
 * view by id under the given root, assigns the activity's fields, and attaches listeners that
 * forward text changes and clear-history clicks to the activity's handlers. The view and listener
 * references kept in fields let unbind detach those listeners again. unbind may run only once; a
 * second call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.NotifyingScrollView;

public class LearningMaterialSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private LearningMaterialSearchActivity target;

  private View searchAutoCompleteTextViewView;

  private TextWatcher searchAutoCompleteTextViewTextWatcher;

  private View clearSearchHistoriesButtonView;

  @UiThread
  public LearningMaterialSearchActivity_ViewBinding(LearningMaterialSearchActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialSearchActivity_ViewBinding(final LearningMaterialSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup throws, naming the field and method in its message, when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.search_auto_complete_text_view, "field 'searchAutoCompleteTextView' and method 'searchAutoCompleteTextViewTextChangedListener'");
    target.searchAutoCompleteTextView = Utils.castView(view, R.id.search_auto_complete_text_view, "field 'searchAutoCompleteTextView'", AppCompatAutoCompleteTextView.class);
    searchAutoCompleteTextViewView = view;
    // Only onTextChanged is forwarded; the activity gets the full text and change offsets but uses
    // just the text for its length check and query.
    searchAutoCompleteTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchAutoCompleteTextViewTextChangedListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchAutoCompleteTextViewTextWatcher);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.notifyingScrollView = Utils.findRequiredViewAsType(source, R.id.notifying_scroll_view, "field 'notifyingScrollView'", NotifyingScrollView.class);
    target.popularKeywordsContainer = Utils.findRequiredViewAsType(source, R.id.popular_keywords_container, "field 'popularKeywordsContainer'", LinearLayout.class);
    target.searchHistoriesContainer = Utils.findRequiredViewAsType(source, R.id.search_histories_container, "field 'searchHistoriesContainer'", LinearLayout.class);
    target.searchHistoriesEmptyTextView = Utils.findRequiredViewAsType(source, R.id.search_histories_empty_text_view, "field 'searchHistoriesEmptyTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.clear_search_histories_button, "method 'clearSearchHistoriesButtonClickListener'");
    clearSearchHistoriesButtonView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap clears
    // history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchHistoriesButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialSearchActivity target = this.target;
    // A second unbind throws here instead of failing later on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchAutoCompleteTextView = null;
    target.loadingMask = null;
    target.notifyingScrollView = null;
    target.popularKeywordsContainer = null;
    target.searchHistoriesContainer = null;
    target.searchHistoriesEmptyTextView = null;

    ((TextView) searchAutoCompleteTextViewView).removeTextChangedListener(searchAutoCompleteTextViewTextWatcher);
    searchAutoCompleteTextViewTextWatcher = null;
    searchAutoCompleteTextViewView = null;
    clearSearchHistoriesButtonView.setOnClickListener(null);
    clearSearchHistoriesButtonView = null;
  }
}
