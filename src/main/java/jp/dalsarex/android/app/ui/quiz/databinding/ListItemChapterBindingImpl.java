/*
 * Binds one chapter list row through a single chapter variable with no observed LiveData, so a row
 * changes only when setChapter or invalidateAll runs. Setting the chapter sets 0x1 and
 * invalidateAll sets 0x2. Each pass copies and clears the mask, then sets the row's visibility,
 * title, status text, deadline label and open icon from the chapter through ChapterViewBindingsKt
 * helpers.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Chapter;
import jp.dalsarex.android.app.ui.quiz.BR;
import jp.dalsarex.android.app.ui.quiz.ChapterViewBindingsKt;

public class ListItemChapterBindingImpl extends ChapterItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ListItemChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 root, 1 title, 2 status, 3 deadline label, 4 open icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.deadlineText.setTag(null);
    this.openIcon.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings covers it together with the
      // chapter bit 0x1.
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
    if (BR.chapter == variableId) {
      setChapter((Chapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChapter(Chapter chapter) {
    this.chapter = chapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chapter);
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
    Chapter chapter = this.chapter;
    String chapterTitle = null;

    // A null chapter leaves the title null, and the helper calls below still receive that null
    // chapter.
    if ((dirtyFlags & 0x3L) != 0) {
      if (chapter != null) {
        // read chapter.title
        chapterTitle = chapter.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This block runs for either bit, so both a new chapter and a full rebind redo every view in
      // the row, starting with the root's visibility.
      ChapterViewBindingsKt.bindChapterVisibility(this.mboundView0, chapter);
      TextViewBindingAdapter.setText(this.titleText, chapterTitle);
      ChapterViewBindingsKt.bindChapterStatusText(this.statusText, chapter);
      ChapterViewBindingsKt.bindChapterDeadlineLabel(this.deadlineText, chapter);
      ChapterViewBindingsKt.bindChapterOpenIcon(this.openIcon, chapter);
    }
  }
  /* flag mapping
      flag 0 (0x1L): chapter
      flag 1 (0x2L): null
    flag mapping end*/
}
