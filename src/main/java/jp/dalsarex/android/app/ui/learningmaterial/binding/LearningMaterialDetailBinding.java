/*
 * Abstract binding for the learning material detail screen. It exposes the action button, divider,
 * included thumbnail header, content layout, title, author, date and body texts and footer. It
 * also holds a bindable LearningMaterial that a subclass renders through setLearningMaterial, and
 * the static bind methods attach it to an inflated view.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class LearningMaterialDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final View divider;
    /**
     * A nested binding for an included layout, not a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final LearningMaterialThumbnailBinding headerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.LinearLayout footer;
    /**
     * Assigned only by a subclass's setLearningMaterial; getLearningMaterial returns this
     * reference.
     */
    @Bindable
    protected jp.dalsarex.android.app.entity.network.LearningMaterial mLearningMaterial;
  /**
   * The barrier is accepted but not stored; it arranges layout constraints and is never reached
   * through this binding.
   */
  protected LearningMaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, androidx.constraintlayout.widget.Barrier barrier, View divider, LearningMaterialThumbnailBinding headerView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView titleText, android.widget.TextView authorText, android.widget.TextView dateText, android.widget.TextView bodyText, android.widget.LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.footer = footer;
  }
  public abstract void setLearningMaterial(@Nullable jp.dalsarex.android.app.entity.network.LearningMaterial learningMaterial);
    @NonNull
    public static LearningMaterialDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LearningMaterialDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the learning_material_detail layout id and casts the result; the
        // one-argument overload passes the default component.
        return (LearningMaterialDetailBinding)bind(component, view, jp.dalsarex.android.app.ui.learningmaterial.LayoutIds.learning_material_detail);
    }

  public jp.dalsarex.android.app.entity.network.LearningMaterial getLearningMaterial() {
    return mLearningMaterial;
  }
}
