/*
 * Abstract binding that exposes a genre name view, a genre count view and a DesiredDepartmentGenre
 * variable. getGenre returns mGenre, so it reflects setGenre only when the implementing subclass
 * stores the value it is given.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre;

public abstract class DesiredDepartmentGenreBinding extends ViewDataBinding {
    protected DesiredDepartmentGenre mGenre;
    public final TextView genreNameView;
    public final TextView genreCountView;

    protected DesiredDepartmentGenreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView genreNameView, TextView genreCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreNameView = genreNameView;
        this.genreCountView = genreCountView;
    }

    /**
     * Subclasses must implement this and decide how the genre reaches the two text views; it has
     * no body here.
     */
    public abstract void setGenre(DesiredDepartmentGenre genre);

    public DesiredDepartmentGenre getGenre() {
        return mGenre;
    }
}
