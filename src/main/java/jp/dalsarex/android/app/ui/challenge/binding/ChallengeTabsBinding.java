/*
 * Gives typed access to the challenge tabs screen: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, tabs, a ViewPager2, a content frame, an action button and a floating action
 * button. inflate builds the tree without attaching it and passes it to bind. bind requires ten
 * views in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Seven of the ten are exposed as fields.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;

public final class ChallengeTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The app bar, header container and collapsing toolbar layout are checked by bind but not kept
   * as fields.
   */
  private ChallengeTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView titleText, @NonNull FrameLayout contentFrame,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout headerContainer,
      @NonNull Button actionButton, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.fab = fab;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(ChallengeLayoutIds.challenge_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order: app_bar, title_text, content_frame, fab, header_container, action_button,
      // tab_layout, toolbar, toolbar_layout, view_pager. The error names the first absent view in
      // this order. findViewById searches the whole subtree, so nesting depth does not matter.
      id = ChallengeViewIds.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = ChallengeViewIds.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ChallengeViewIds.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ChallengeViewIds.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = ChallengeViewIds.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ChallengeViewIds.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ChallengeViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ChallengeViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ChallengeViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ChallengeViewIds.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ChallengeTabsBinding((CoordinatorLayout) rootView, appBar, titleText,
          contentFrame, fab, headerContainer, actionButton, tabLayout, toolbar, toolbarLayout,
          viewPager);
    }
    // The id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
