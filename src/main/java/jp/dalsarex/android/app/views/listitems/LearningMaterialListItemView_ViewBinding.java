package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialPartView;

public class LearningMaterialListItemView_ViewBinding implements Unbinder {
  private LearningMaterialListItemView target;

  private View addButtonView;

  @UiThread
  public LearningMaterialListItemView_ViewBinding(LearningMaterialListItemView target) {
    this(target, target);
  }

  @UiThread
  public LearningMaterialListItemView_ViewBinding(final LearningMaterialListItemView target,
      View source) {
    this.target = target;

    View view;
    target.learningMaterialView = Utils.findRequiredViewAsType(source, R.id.learning_material_view,
        "field 'learningMaterialView'", LearningMaterialPartView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", ImageButton.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    target.alreadyAddedImageView = Utils.findRequiredViewAsType(source, R.id.already_added_image_view,
        "field 'alreadyAddedImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialView = null;
    target.addButton = null;
    target.alreadyAddedImageView = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
