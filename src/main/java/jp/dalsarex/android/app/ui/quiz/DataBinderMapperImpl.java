/*
 * Maps the six data-binding layouts of this package to their binding classes. getDataBinder turns
 * a layout resource id into a local code through layoutCodes, checks that the root view carries
 * the matching layout tag, and builds the binding. getLayoutId goes the other way, from a tag to a
 * layout id. collectDependencies returns two more mappers, one from the base adapters library and
 * one from the common UI module.
 */
package jp.dalsarex.android.app.ui.quiz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.quiz.databinding.ChapterListBindingImpl;
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterPlaceholderBindingImpl;
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterTopBindingImpl;
import jp.dalsarex.android.app.ui.quiz.databinding.ListItemChapterBindingImpl;
import jp.dalsarex.android.app.ui.quiz.databinding.QuizCommentEditBindingImpl;
import jp.dalsarex.android.app.ui.quiz.databinding.QuizTopBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 6 are used only in the switch of getDataBinder. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYQUIZCOMMENTEDIT = 1;

  private static final int LAYOUT_ACTIVITYQUIZTOP = 2;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 3;

  private static final int LAYOUT_FRAGMENTCHAPTERPLACEHOLDER = 4;

  private static final int LAYOUT_FRAGMENTCHAPTERTOP = 5;

  private static final int LAYOUT_LISTITEMCHAPTER = 6;

  /**
   * Maps a layout resource id to its local code; the initial capacity matches the six entries
   * added below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(ChapterLayoutIds.activity_quiz_comment_edit, LAYOUT_ACTIVITYQUIZCOMMENTEDIT);
    layoutCodes.put(ChapterLayoutIds.activity_quiz_top, LAYOUT_ACTIVITYQUIZTOP);
    layoutCodes.put(ChapterLayoutIds.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    layoutCodes.put(ChapterLayoutIds.fragment_chapter_placeholder, LAYOUT_FRAGMENTCHAPTERPLACEHOLDER);
    layoutCodes.put(ChapterLayoutIds.fragment_chapter_top, LAYOUT_FRAGMENTCHAPTERTOP);
    layoutCodes.put(ChapterLayoutIds.list_item_chapter, LAYOUT_LISTITEMCHAPTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout id that was never registered reads back as 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so every registered layout needs a tagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQUIZCOMMENTEDIT: {
          // Only the _0 tag of this layout is accepted; any other value throws, even one that
          // belongs to another listed layout.
          if("layout/activity_quiz_comment_edit_0".equals(tag)) {
            return new QuizCommentEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZTOP: {
          if("layout/activity_quiz_top_0".equals(tag)) {
            return new QuizTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERLIST: {
          if("layout/fragment_chapter_list_0".equals(tag)) {
            return new ChapterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERPLACEHOLDER: {
          if("layout/fragment_chapter_placeholder_0".equals(tag)) {
            return new ChapterPlaceholderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERTOP: {
          if("layout/fragment_chapter_top_0".equals(tag)) {
            return new ChapterTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAPTER: {
          if("layout/list_item_chapter_0".equals(tag)) {
            return new ListItemChapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if(tag == null) {
      return 0;
    }
    // Unboxes the stored layout id; a missing key becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested so the tag map is built on first use of getLayoutId rather than when the mapper class
   * loads. Its keys are the same tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_quiz_comment_edit_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.activity_quiz_comment_edit);
      sKeys.put("layout/activity_quiz_top_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.activity_quiz_top);
      sKeys.put("layout/fragment_chapter_list_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.fragment_chapter_list);
      sKeys.put("layout/fragment_chapter_placeholder_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.fragment_chapter_placeholder);
      sKeys.put("layout/fragment_chapter_top_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.fragment_chapter_top);
      sKeys.put("layout/list_item_chapter_0", jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds.list_item_chapter);
    }
  }
}
