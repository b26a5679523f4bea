/*
 * Declares the two text views of an educational background row and the
 * EducationalBackgroundHighSchool they show. EducationalBackgroundBindingImpl implements the
 * setter and fills the views in its binding pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool;

public abstract class EducationalBackgroundBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    protected EducationalBackgroundHighSchool mEducationalBackground;

    protected EducationalBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * Implementations store the value and schedule a rebind; null clears both texts.
     */
    public abstract void setEducationalBackground(EducationalBackgroundHighSchool educationalBackground);

}
