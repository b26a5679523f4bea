/*
 * Connects the profile image screen's layout to the activity. The constructor finds the toolbar,
 * loading mask and image view by id, stores them in the activity's fields, and routes clicks on
 * the image and the save button to the activity's two listener methods. It keeps those two views
 * so that unbind can remove their listeners and null every field it filled.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileImageActivity_ViewBinding implements Unbinder {
  private SettingProfileImageActivity target;

  private View imageViewView;

  private View saveButtonView;

  @UiThread
  public SettingProfileImageActivity_ViewBinding(SettingProfileImageActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileImageActivity_ViewBinding(final SettingProfileImageActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted description when an id is missing or has another
    // view type, so layout mistakes show up as soon as the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'imageViewClickListener'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    imageViewView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, which keeps
    // a double tap from starting a second request or opening the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileImageActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
