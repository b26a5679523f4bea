/*
 * View binding for the main achievement screen. inflate builds the layout and hands it to bind,
 * which looks up six required views by ID and returns an object holding the root
 * CoordinatorLayout, the floating action button, the header image, the tab layout, the toolbar and
 * the ViewPager2. The header app bar is looked up and must exist, but it is not kept as a field. A
 * missing view stops the lookup and raises an exception naming that view's resource.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.achievement.AchievementLayouts;
import jp.dalsarex.android.app.ui.achievement.AchievementViewIds;

public final class AchievementMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private AchievementMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull AppBarLayout headerLayout,
            @NonNull ImageView headerImage, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fab = fab;
        this.headerImage = headerImage;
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
    public static AchievementMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters.
        // The view is added by hand afterwards, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(AchievementLayouts.achievementMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: fab, headerLayout, headerImage, tabLayout, toolbar, then
        // viewPager. id always holds the current one, so if tabLayout is missing the exception
        // names the tabLayout resource and the toolbar and viewPager lookups never run.
        missingId:
        {
            id = AchievementViewIds.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab != null) {
                id = AchievementViewIds.headerLayout;
                AppBarLayout headerLayout = rootView.findViewById(id);
                if (headerLayout != null) {
                    id = AchievementViewIds.headerImage;
                    ImageView headerImage = rootView.findViewById(id);
                    if (headerImage != null) {
                        id = AchievementViewIds.tabLayout;
                        TabLayout tabLayout = rootView.findViewById(id);
                        if (tabLayout != null) {
                            id = AchievementViewIds.toolbar;
                            Toolbar toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                id = AchievementViewIds.viewPager;
                                ViewPager2 viewPager = rootView.findViewById(id);
                                if (viewPager != null) {
                                    // The cast throws ClassCastException if the root view is not a
                                    // CoordinatorLayout.
                                    return new AchievementMainBinding((CoordinatorLayout) rootView, fab, headerLayout, headerImage, tabLayout, toolbar, viewPager);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its resource name for the message. The lookup
        // itself can throw if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
