/*
 * Connects CommunityEditActivity's annotated fields and click handlers to views found under a
 * source view, which is the window's decor view by default. Each view is looked up by id as
 * required and cast to its field's type. The image view and the edit button get debouncing click
 * listeners that call the activity's handler methods. unbind reverses this exactly once, clearing
 * the fields and detaching the listeners.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityEditActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are already cleared.
   */
  private CommunityEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the edit button likewise has no field
   * on the activity.
   */
  private View imageViewView;

  private View editButtonView;

  @UiThread
  public CommunityEditActivity_ViewBinding(CommunityEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityEditActivity_ViewBinding(final CommunityEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'imageViewClickListener'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    imageViewView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewClickListener();
      }
    });
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", AppCompatEditText.class);
    target.frontMessageEditText = Utils.findRequiredViewAsType(source, R.id.front_message_edit_text, "field 'frontMessageEditText'", AppCompatEditText.class);
    target.communityTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.community_type_radio_group, "field 'communityTypeRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'editButtonClickListener'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityEditActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;
    target.nameEditText = null;
    target.frontMessageEditText = null;
    target.communityTypeRadioGroup = null;

    imageViewView.setOnClickListener(null);
    imageViewView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
