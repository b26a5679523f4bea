/*
 * Base binding for the achievement goal-selection list screen. It exposes the save button, the
 * RecyclerView and the toolbar, and it holds the StudyAchievementGoalSelectViewModel whose loading
 * state the concrete binding pushes into the screen.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel;

public abstract class AbstractAchievementListBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewModel and read on each binding pass; it may be null.
   */
  protected StudyAchievementGoalSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is 1 for the
   * loading flag.
   */
  protected AbstractAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout headerLayout, Button saveButton, RecyclerView itemList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StudyAchievementGoalSelectViewModel viewModel);
}
