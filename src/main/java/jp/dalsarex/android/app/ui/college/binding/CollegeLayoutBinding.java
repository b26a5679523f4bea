/*
 * Base binding type for the college screen layout. It keeps direct references to the title,
 * container, list, action button and empty-text views, plus a slot for a CollegeDocumentViewModel
 * that subclasses fill through setDocument. Callers get an instance from bind, which resolves the
 * concrete subclass through the data binding mapper for CollegeLayoutIds.layout.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public abstract class CollegeLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout container;
    public final EmptyRecyclerView recyclerView;
    public final Button actionButton;
    public final TextView emptyText;

    /**
     * Left for subclasses to fill in setDocument; this class never reads it.
     */
    protected CollegeDocumentViewModel document;

    protected CollegeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView titleText, LinearLayout container, TextView labelText,
                                   EmptyRecyclerView recyclerView, Button actionButton,
                                   TextView emptyText, TextView captionText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }

    public static CollegeLayoutBinding bind(View root) {
        // Uses the default binding component, which stays null unless the app has registered one
        // with DataBindingUtil.setDefaultComponent.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeLayoutBinding bindViewWithComponent(View root, Object bindingComponent) {
        // The cast assumes the mapper returns a CollegeLayoutBinding for this layout id. Any other
        // binding type throws ClassCastException, while a null result passes through as null.
        return (CollegeLayoutBinding) ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.layout);
    }

    public abstract void setDocument(CollegeDocumentViewModel value);
}
