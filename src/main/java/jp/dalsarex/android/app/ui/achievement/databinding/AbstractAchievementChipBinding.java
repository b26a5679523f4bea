/*
 * Base binding for the achievement chip layout that exposes its frame layout and chip group as
 * public final fields. The static methods attach a binding to a view that is already inflated:
 * bind uses the default data binding component, and bindWithComponent takes the component from the
 * caller.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.ui.achievement.AchievementLayouts;

public abstract class AbstractAchievementChipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ChipGroup chipGroup;

  protected AbstractAchievementChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, HorizontalScrollView specialChipScrollView,
      ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.chipGroup = chipGroup;
  }

  @NonNull
  public static AbstractAchievementChipBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractAchievementChipBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for the achievementChip layout on rootView. The cast
    // throws ClassCastException if that binding does not extend this class.
    return (AbstractAchievementChipBinding)bind(bindingComponent, rootView, AchievementLayouts.achievementChip);
  }
}
