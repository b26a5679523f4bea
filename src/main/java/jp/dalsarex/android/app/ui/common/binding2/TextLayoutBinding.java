/*
 * An abstract binding for a layout holding one TextView, with static factories that either inflate
 * a layout or bind to an existing view. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes a
 * component explicitly. That overload calls ViewDataBinding and casts the result.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class TextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TextLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates LayoutIds.textLayout with root as its parent, attaching it when
        // attachToRoot is true. The cast throws if a different binding class comes back.
        return (TextLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.textLayout, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind passes LayoutIds.LIST_ITEM_SIMPLE_TEXT as the layout id, so the view must carry a
        // tag that the mapper accepts for that layout.
        return (TextLayoutBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.LIST_ITEM_SIMPLE_TEXT);
    }
}
