/*
 * Binds a QuizDetail's title to the title text view of the chapter list layout. setQuizDetail
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings later reads and clears the
 * flags under the lock and sets the text. The banner image and the chapter list are only located
 * by id and never bound here. No field is observed, so a change inside a QuizDetail after it is
 * set reaches the view only through another setQuizDetail or invalidateAll.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.QuizDetail;
import jp.dalsarex.android.app.ui.quiz.BR;
import jp.dalsarex.android.app.ui.quiz.QuizIds;

public class ChapterListBindingImpl extends ChapterListBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The id-only views take slots 2 and 3 of the 4-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(QuizIds.banner_image, 2);
    sViewsWithIds.put(QuizIds.chapter_list, 3);
  }

  private final android.widget.LinearLayout mboundView0;

  /**
   * The initial -1 makes hasPendingBindings report true before the constructor's invalidateAll
   * runs. Bit 0x1 marks a new quizDetail and 0x2 marks invalidate all.
   */
  private long mDirtyFlags = -1L;

  public ChapterListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 title, 2 banner image, 3 chapter list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChapterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false. The arguments go image (slot 2), list (slot 3), title (slot 1).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This clears the binding tags that mapBindings used to find slots 0 and 1.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 on its own still matches the 0x3 mask, so the first pass sets the title even when
      // no QuizDetail has been set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.quizDetail is accepted. Any other id returns false and changes nothing.
    if (BR.quizDetail == variableId) {
      setQuizDetail((QuizDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuizDetail(QuizDetail quizDetail) {
    this.quizDetail = quizDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.quizDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuizDetail quizDetail = this.quizDetail;
    String quizDetailTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null quizDetail, quizDetailTitle stays null and null is passed to setText.
      if (quizDetail != null) {
        // read quizDetail.title
        quizDetailTitle = quizDetail.getTitle();
      }
    }
    // A new detail (0x1) or invalidate all (0x2) refreshes the text. Flags of 0 leave the view
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, quizDetailTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): quizDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
