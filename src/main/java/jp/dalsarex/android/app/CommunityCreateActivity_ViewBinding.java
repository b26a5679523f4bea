/*
 * Connects CommunityCreateActivity's annotated fields to views in its layout, and its two click
 * methods to the image view and the create button. The constructor looks each view up by id in the
 * source view and assigns it to the activity. Each click is forwarded through a debouncing
 * listener. unbind clears the fields and listeners once, and a second call throws.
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

public class CommunityCreateActivity_ViewBinding implements Unbinder {
  private CommunityCreateActivity target;

  /**
   * The image and create views are kept here so unbind can remove their listeners.
   */
  private View imageViewView;

  private View createButtonView;

  @UiThread
  public CommunityCreateActivity_ViewBinding(CommunityCreateActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityCreateActivity_ViewBinding(final CommunityCreateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // One lookup serves both the imageView field and its click method, so the same view is cast
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'imageViewClickListener'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    imageViewView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewClickListener();
      }
    });
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", AppCompatEditText.class);
    target.frontMessageEditText = Utils.findRequiredViewAsType(source, R.id.front_message_edit_text, "field 'frontMessageEditText'", AppCompatEditText.class);
    target.communityTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.community_type_radio_group, "field 'communityTypeRadioGroup'", RadioGroup.class);
    // The create button has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.create_button, "method 'createButtonClickListener'");
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCreateActivity target = this.target;
    // target is cleared on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;
    target.nameEditText = null;
    target.frontMessageEditText = null;
    target.communityTypeRadioGroup = null;

    // Removes the listeners so the views no longer call into the activity.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
