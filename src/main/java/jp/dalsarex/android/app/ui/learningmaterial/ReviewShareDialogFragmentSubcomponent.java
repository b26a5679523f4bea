/*
 * Declares the injector for ReviewShareDialogFragment.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment;

/**
 * This is bound to ReviewShareDialogFragment.
 */
public interface ReviewShareDialogFragmentSubcomponent
        extends AndroidInjector<ReviewShareDialogFragment> {

    /**
     * The factory's type argument must match ReviewShareDialogFragment, the type the outer
     * interface binds.
     */
    interface Builder extends AndroidInjector.Factory<ReviewShareDialogFragment> {
    }
}
