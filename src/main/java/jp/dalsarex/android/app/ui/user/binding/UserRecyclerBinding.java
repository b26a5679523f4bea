/*
 * Abstract base that holds the views of a list screen with a toolbar, plus the boolean loading
 * variable that a subclass binds in setLoading.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class UserRecyclerBinding extends ViewDataBinding {
    protected boolean loading;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Sets the variable value for loading
     *
     * @param loading The new value of loading
     */
    public abstract void setLoading (boolean loading);

    /**
     * appBarLayout is accepted but not kept in a field. The other four views become public final
     * fields, and localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected UserRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout frameContainer
        , LinearLayout linearContainer
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
