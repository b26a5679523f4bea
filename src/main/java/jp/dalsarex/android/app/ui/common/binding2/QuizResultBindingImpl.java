/*
 * Turns a QuizResult into the quiz part's views: the image from the quiz image url, the title as
 * quiz title plus score, and the subtitle as chapter title. setResult and setVariable store the
 * result and set bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both bits under
 * the lock before writing views. TimelineQuizBindingImpl feeds this binding through setResult and
 * flushes it right after.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.QuizResult;
import jp.dalsarex.android.app.ui.common.BR;

@SuppressWarnings("unchecked")
public class QuizResultBindingImpl extends QuizResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the button is found by id, in slot 4; image, subtitle and title sit in slots 1 to 3 and
    // are found through layout tags.
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.button, 4);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public QuizResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private QuizResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags that located these views during mapping; the button was found by id, so
    // setTag is not called on it.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public void setResult(QuizResult result) {
    this.result = result;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.result);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.result == variableId) {
      setResult((QuizResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    QuizResult result = this.result;
    // Mask 0x3 joins the result bit and the invalidate-all bit; when neither is set, nothing below
    // touches a view.
    long resultDirtyFlags = dirtyFlags & 0x3L;
    String resultDescription;
    String resultImageUrl;
    String resultLabelAndValue;
    if (resultDirtyFlags != 0) {
      String resultValue;
      String resultLabel;
      // A null result leaves every field null, and loadCenterCroppedImage then receives a null url
      // and a null placeholder.
      if (result != null) {
        resultValue = result.getScore();
        resultLabel = result.getQuizTitle();
        resultDescription = result.getChapterTitle();
        resultImageUrl = result.getQuizImageUrl();
      }
      else {
        resultValue = null;
        resultLabel = null;
        resultImageUrl = null;
        resultDescription = null;
      }
      // For a quiz title of Quiz 1 and a score of 80, the title reads "Quiz 1 80".
      String resultLabelWithSpace = resultLabel + " ";
      resultLabelAndValue = resultLabelWithSpace + resultValue;
    }
    else {
      resultLabelAndValue = null;
      resultImageUrl = null;
      resultDescription = null;
    }
    if (resultDirtyFlags != 0) {
      jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadCenterCroppedImage(this.image, resultImageUrl, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, resultLabelAndValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, resultDescription);
    }
  }
}
