/*
 * Abstract binding that holds final references to the views of a review detail screen, plus a
 * nested binding for an included thumbnail layout. A subclass calls the protected constructor with
 * views it has already located and implements setViewModel. The fields are assigned once there and
 * never change. The view model lives in mViewModel, which this class never assigns; getViewModel
 * returns whatever a subclass has stored, and null before that.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel;

/**
 * Callers reach views through these public fields instead of calling findViewById.
 */
public abstract class MaterialDetailBinding extends ViewDataBinding {
  public final TextView textView1;

  public final EditText editText;

  public final LinearLayout linearLayout1;

  public final RecyclerView recyclerView1;

  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final TextView textView3;

  public final RecyclerView recyclerView2;

  public final LinearLayout linearLayout3;

  public final Button button4;

  public final ProgressBar progressBar;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * The scrolling container for the detail content.
   */
  public final NestedScrollView scrollView;

  public final TextView textView7;

  /**
   * A binding object, not a View: it gives access to the included thumbnail layout's own views and
   * variables.
   */
  public final LearningMaterialThumbnailBinding statusView;

  public final ConstraintLayout constraintLayout;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final ImageView imageView1;

  public final Button button5;

  public final TextView textView13;

  public final ImageView imageView2;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  /**
   * The screen's toolbar, kept so callers can configure it directly.
   */
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel and its binding code can read and write it directly.
   */
  protected LearningMaterialReviewDetailViewModel mViewModel;

  // appBar, textView2, textView4 and linearLayout2 are passed in but not kept
  protected MaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView textView1, EditText editText, LinearLayout linearLayout1,
      RecyclerView recyclerView1, Button button1, TextView textView2, Button button2,
      Button button3, TextView textView3, RecyclerView recyclerView2, TextView textView4,
      LinearLayout linearLayout2, LinearLayout linearLayout3, Button button4,
      ProgressBar progressBar, TextView textView5, TextView textView6,
      NestedScrollView scrollView, TextView textView7,
      LearningMaterialThumbnailBinding statusView, ConstraintLayout constraintLayout,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, ImageView imageView1, Button button5, TextView textView13,
      ImageView imageView2, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass tracks through
    // onFieldChange; the root view is kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.editText = editText;
    this.linearLayout1 = linearLayout1;
    this.recyclerView1 = recyclerView1;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.textView3 = textView3;
    this.recyclerView2 = recyclerView2;
    this.linearLayout3 = linearLayout3;
    this.button4 = button4;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.scrollView = scrollView;
    this.textView7 = textView7;
    // The nested binding is stored as handed in; this class does not forward invalidation or
    // lifecycle calls to it.
    this.statusView = statusView;
    this.constraintLayout = constraintLayout;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.imageView1 = imageView1;
    this.button5 = button5;
    this.textView13 = textView13;
    this.imageView2 = imageView2;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides how the model is stored and when a rebind is
   * scheduled.
   */
  public abstract void setViewModel(LearningMaterialReviewDetailViewModel viewModel);

  /**
   * Returns null until a subclass has assigned mViewModel.
   */
  public LearningMaterialReviewDetailViewModel getViewModel() {
    return mViewModel;
  }
}
