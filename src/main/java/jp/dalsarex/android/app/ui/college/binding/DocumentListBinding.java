/*
 * Typed handle for the document list layout that exposes its recycler view. bind attaches to an
 * inflated view by the document_list layout id, and setViewModel is the entry point for the
 * layout's viewModel variable.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public abstract class DocumentListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView recyclerView;
    protected DocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Declared here so callers can pass a model without knowing the concrete subclass;
     * DocumentListBindingImpl ignores it.
     */
    public abstract void setViewModel(@Nullable CollegeDocumentViewModel viewModel);

    @NonNull
    public static DocumentListBinding bind(@NonNull View root) {
        // Uses the library's default binding component.
        return bindDocumentListWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentListBinding bindDocumentListWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        return (DocumentListBinding)ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.document_list);
    }

}
