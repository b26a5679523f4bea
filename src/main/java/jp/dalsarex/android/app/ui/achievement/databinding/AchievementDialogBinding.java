/*
 * View binding for the achievement dialog layout. inflate builds the layout and hands it to bind,
 * which looks up the required views by ID and returns an object holding the root LinearLayout, the
 * frame layout and the toolbar. bind throws as soon as a required view is missing, and the message
 * names that view's resource.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.achievement.AchievementLayouts;
import jp.dalsarex.android.app.ui.achievement.AchievementViewIds;

public final class AchievementDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Toolbar toolbar;

    private AchievementDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout headerLayout, @NonNull FrameLayout frameLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // parameters. The view is then added by hand, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(AchievementLayouts.achievementDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after the break it holds the ID that failed. For
        // example, if the app bar is found but the frame layout is not, the exception names the
        // frameLayout resource.
        missingId:
        {
            id = AchievementViewIds.appBarLayout;
            AppBarLayout headerLayout = rootView.findViewById(id);
            if (headerLayout != null) {
                id = AchievementViewIds.frameLayout;
                FrameLayout frameLayout = rootView.findViewById(id);
                if (frameLayout != null) {
                    id = AchievementViewIds.toolbar;
                    Toolbar toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        // The cast throws ClassCastException if the root view is not a
                        // LinearLayout.
                        return new AchievementDialogBinding((LinearLayout) rootView, headerLayout, frameLayout, toolbar);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
