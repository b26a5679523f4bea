/*
 * Abstract base for a barcode-search header binding. It exposes the header's button, image view
 * and toolbar and holds the LearningMaterialBarcodeSearchViewModel that subclasses bind the layout
 * from.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel;

abstract public class SearchHeaderBinding extends ViewDataBinding {

    protected LearningMaterialBarcodeSearchViewModel viewModel;

    public final Button button;
    public final ImageView imageView;
    public final Toolbar toolbar;
    protected SearchHeaderBinding(Object item, View root, int fieldUid, AppBarLayout appBarLayout, Button button, ImageView imageView, Toolbar toolbar) {
        super(item, root, fieldUid
        );

        this.button = button;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
    /**
     * getViewModel returns whatever a subclass's implementation stored in the protected viewModel
     * field, or null before any call.
     */
    abstract public void setViewModel(@Nullable LearningMaterialBarcodeSearchViewModel viewModel);

  public LearningMaterialBarcodeSearchViewModel getViewModel() {
    return viewModel;
  }
}
