package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment;

/**
 * This is bound to ReviewShareDialogFragment, not to an activity, despite its name.
 */
public interface LearningMaterialReviewInjectorSubcomponent
        extends AndroidInjector<ReviewShareDialogFragment> {

    interface Builder extends AndroidInjector.Factory<ReviewShareDialogFragment> {
    }
}
