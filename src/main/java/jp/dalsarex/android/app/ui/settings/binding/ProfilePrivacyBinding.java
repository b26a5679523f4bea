/*
 * Abstract data-binding base for the profile privacy screen. It keeps the privacy spinner,
 * progress bar, list, button and toolbar handed over by a subclass constructor, and holds the
 * bound SettingProfileDesiredDepartmentViewModel in mProfile. setProfile is left for a subclass to
 * implement, and getProfile returns what mProfile holds.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel;

public abstract class ProfilePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ProfilePrivacyVisibilitySpinner privacySpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until assigned; getProfile returns it as is, so callers must handle null before a model
   * is set.
   */
  protected SettingProfileDesiredDepartmentViewModel mProfile;

  protected ProfilePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialCardView card, LinearLayout contentLayout,
      ProfilePrivacyVisibilitySpinner privacySpinner, TextView descriptionText,
      ProgressBar progressBar, RecyclerView recyclerView, Button button, Toolbar toolbar) {
    // The base class receives the component, root and local field count, so the number of observed
    // slots is fixed by the subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacySpinner = privacySpinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.button = button;
    this.toolbar = toolbar;
  }

  public abstract void setProfile(@Nullable SettingProfileDesiredDepartmentViewModel profile);

    public SettingProfileDesiredDepartmentViewModel getProfile() {
        return mProfile;
    }
}
