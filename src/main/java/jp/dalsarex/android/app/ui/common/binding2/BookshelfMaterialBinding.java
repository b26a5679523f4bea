/*
 * Holds the views of a bookshelf material row for data binding: the included thumbnail binding,
 * the outer LinearLayout and the title TextView, all fixed in the constructor.
 * BookshelfMaterialBindingImpl writes mBookshelfMaterial and reads it back in its binding pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.room.BookshelfMaterial;

public abstract class BookshelfMaterialBinding extends ViewDataBinding {
    public final LearningMaterialThumbnailBinding learningMaterialThumbnail;
    public final LinearLayout container;
    public final TextView titleText;
    /**
     * Null until a material is set; a null value makes the binding pass clear the title texts.
     */
    protected BookshelfMaterial mBookshelfMaterial;

    protected BookshelfMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LearningMaterialThumbnailBinding learningMaterialThumbnail
        , LinearLayout container
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learningMaterialThumbnail = learningMaterialThumbnail;
        this.container = container;
        this.titleText = titleText;
    }
}
