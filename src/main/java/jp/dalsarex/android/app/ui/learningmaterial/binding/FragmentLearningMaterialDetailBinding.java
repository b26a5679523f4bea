/*
 * Abstract data-binding base for a layout with title, subtitle and count texts, a thumbnail, a
 * loading area with progress bar, a scroll view, text inputs, a submit button and a toolbar; it
 * keeps typed references to those views and a review-edit view model. A subclass supplies
 * setReviewViewModel and has to store the model in mReviewViewModel, because getReviewViewModel
 * only reads that field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditViewModel;

public abstract class FragmentLearningMaterialDetailBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a model here; getReviewViewModel returns whatever this field
     * holds.
     */
    protected LearningMaterialReviewEditViewModel mReviewViewModel;

    public final EditText inputEditText;
    public final TextView titleText;
    /**
     * The included thumbnail layout's own binding object, not a View, so its views and variables
     * are reached through it.
     */
    public final jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding thumbnail;
    public final TextView subtitleText;
    public final TextView countText;
    public final LinearLayout loadingState;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextInputEditText commentEditText;
    public final Toolbar toolbar;

    /**
     * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass will track.
     */
    protected FragmentLearningMaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, EditText inputEditText, TextView titleText, jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding thumbnail, TextView subtitleText, TextView countText, LinearLayout headerLayout, LinearLayout loadingState, ProgressBar progressBar, ScrollView scrollView, Button submitButton, TextInputEditText commentEditText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.loadingState = loadingState;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.commentEditText = commentEditText;
        this.toolbar = toolbar;
    }
    public abstract void setReviewViewModel(LearningMaterialReviewEditViewModel reviewViewModel);

  public LearningMaterialReviewEditViewModel getReviewViewModel() {
    return mReviewViewModel;
  }
}
