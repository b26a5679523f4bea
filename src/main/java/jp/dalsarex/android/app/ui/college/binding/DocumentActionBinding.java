/*
 * Typed handle for the document action layout that exposes a container, a recycler view, an action
 * button and a count text. It also holds the CollegeDocumentViewModel that a subclass reads when
 * rebinding. Callers get the handle through bind on an inflated view, then supply the view model
 * with setViewModel.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public abstract class DocumentActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EmptyRecyclerView actionRecyclerView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView countText;
    /**
     * Set only through setViewModel, and null is allowed. DocumentActionBindingImpl then binds
     * null or false to every view.
     */
    protected CollegeDocumentViewModel viewModel;
    protected DocumentActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , EmptyRecyclerView actionRecyclerView
        , Button actionButton
        , TextView countText
        , TextView extra
        , TextView extra2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionRecyclerView = actionRecyclerView;
        this.actionButton = actionButton;
        this.countText = countText;
    }
    /**
     * Each subclass decides what to do with the model; DocumentActionBindingImpl stores it, marks
     * it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CollegeDocumentViewModel viewModel);

    @NonNull
    public static DocumentActionBinding bind(@NonNull View root) {
        return bindDocumentActionWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentActionBinding bindDocumentActionWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        return (DocumentActionBinding)ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.document_action);
    }

}
