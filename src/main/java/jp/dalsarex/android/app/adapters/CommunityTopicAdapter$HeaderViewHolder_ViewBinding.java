/*
 * Wires a CommunityTopicAdapter.HeaderViewHolder to its inflated row. The constructor looks up
 * each required child view by id, casts it into the holder's fields, attaches a debounced click
 * listener on the delete button that calls the holder's deleteButtonClickListener, and copies
 * three string resources into the holder. unbind nulls the holder's view fields and detaches the
 * listener, and it may run only once per binding.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class CommunityTopicAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means this binding was already
   * released.
   */
  private CommunityTopicAdapter.HeaderViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the click listener after the
   * holder's references are nulled.
   */
  private View deleteButtonView;

  @UiThread
  public CommunityTopicAdapter$HeaderViewHolder_ViewBinding(final CommunityTopicAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_image_view, "field 'authorImageView'", UserImageView.class);
    target.authorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.author_nickname_text_view, "field 'authorNicknameTextView'", TextView.class);
    target.sinceDateTextView = Utils.findRequiredViewAsType(source, R.id.since_date_text_view, "field 'sinceDateTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detail_text_view, "field 'detailTextView'", TextView.class);
    // The view is fetched untyped because it serves both the holder field and the click listener;
    // the quoted text only feeds the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'deleteButtonClickListener'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", AppCompatButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClickListener();
      }
    });

    // Strings are resolved once from the row's context and are left on the holder by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringCommunityTopicDeleteConfirm = res.getString(R.string.community_topic_delete_confirm);
    target.stringDoDelete = res.getString(R.string.do_delete);
    target.stringCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails fast here instead of touching listener views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.authorImageView = null;
    target.authorNicknameTextView = null;
    target.sinceDateTextView = null;
    target.detailTextView = null;
    target.deleteButton = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
