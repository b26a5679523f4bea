/*
 * Abstract base for a keyword search screen. It holds the search input, clear button, suggestion
 * list, history and empty-state containers and toolbar as fields, plus a String keyword variable
 * that a subclass binds in setKeyword.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserSearchKeywordBinding extends ViewDataBinding {
    /**
     * Starts as null. setKeyword is abstract, so storing and applying the value is left to a
     * subclass.
     */
    protected String keyword;
    public final FrameLayout frameContainer;
    public final ImageView clearButton;
    public final RecyclerView suggestionList;
    public final LinearLayout historyContainer;
    public final LinearLayout emptyContainer;
    public final TextInputEditText searchInput;
    public final Toolbar toolbar;
    /**
     * Sets the variable value for keyword
     *
     * @param keyword The new value of keyword
     */
    public abstract void setKeyword (String keyword);

    /**
     * appBarLayout, historyTitle, cardView, searchInputLayout and EmptyText are accepted but not
     * stored, so only seven views are reachable as fields. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected UserSearchKeywordBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout frameContainer
        , ImageView clearButton
        , TextView historyTitle
        , RecyclerView suggestionList
        , LinearLayout historyContainer
        , MaterialCardView cardView
        , LinearLayout emptyContainer
        , TextInputEditText searchInput
        , TextInputLayout searchInputLayout
        , TextView EmptyText
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.clearButton = clearButton;
        this.suggestionList = suggestionList;
        this.historyContainer = historyContainer;
        this.emptyContainer = emptyContainer;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

}
