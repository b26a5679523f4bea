/*
 * View binding for the image viewer layout. inflate() inflates the layout and hands the root to
 * bind(), which looks up seven required views by id in a fixed order. bind() either builds the
 * binding from them or throws, naming the first id it could not find. Callers reach the views
 * through the public final fields and the root through getRoot().
 */
package jp.dalsarex.android.app.ui.image.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.image.ImageChoiceLayouts;
import jp.dalsarex.android.app.ui.image.ImageChoiceViewIds;

public final class ImageChoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final ImageView iconView;

    private ImageChoiceBinding(RelativeLayout rootView, TextView titleText, LinearLayout contentLayout,
                               AppBarLayout appBarLayout, TextView subtitleText, PhotoView photoView,
                               Toolbar toolbar, ImageView iconView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.photoView = photoView;
        this.toolbar = toolbar;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the view gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and is added by hand below. When attachToParent
        // is true, parent must be non-null, or addView throws NullPointerException.
        @NonNull final View view = inflater.inflate(ImageChoiceLayouts.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImageChoiceBinding bind(@NonNull View rootView) {
        @NonNull TextView titleText;
        @NonNull LinearLayout contentLayout;
        @NonNull AppBarLayout appBarLayout;
        @NonNull TextView subtitleText;
        @NonNull PhotoView photoView;
        @NonNull Toolbar toolbar;
        @NonNull ImageView iconView;
        @NonNull int id;
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id of the view that was missing. For example, if the toolbar is absent, id equals
        // ImageChoiceViewIds.toolbar.
        id = ImageChoiceViewIds.titleText;
        titleText = rootView.findViewById(id);
        if (titleText != null) {
            id = ImageChoiceViewIds.contentLayout;
            contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = ImageChoiceViewIds.appBarLayout;
                appBarLayout = rootView.findViewById(id);
                if (appBarLayout != null) {
                    id = ImageChoiceViewIds.subtitleText;
                    subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        id = ImageChoiceViewIds.photoView;
                        photoView = rootView.findViewById(id);
                        if (photoView != null) {
                            id = ImageChoiceViewIds.toolbar;
                            toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                id = ImageChoiceViewIds.iconView;
                                iconView = rootView.findViewById(id);
                                if (iconView != null) {
                                    // The root is cast to RelativeLayout, so binding a view of any
                                    // other type throws ClassCastException.
                                    return new ImageChoiceBinding((RelativeLayout) rootView,
                                            titleText, contentLayout, appBarLayout, subtitleText, photoView,
                                            toolbar, iconView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName() turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
