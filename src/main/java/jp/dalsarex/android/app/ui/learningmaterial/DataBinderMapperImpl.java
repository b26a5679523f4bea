/*
 * Resolves Android data binding objects for the learning-material layouts. A layout resource id is
 * first turned into a small local index through a sparse table, then a switch on that index checks
 * the root view's tag against one exact string and builds the matching generated binding class.
 * Layout ids unknown to this mapper yield null, so the data binding runtime can try the mappers
 * listed by collectDependencies instead. The reverse lookup, from a tag string back to a layout
 * id, goes through a hash map in a nested holder class. The index table, the switch cases and the
 * tag map all cover the same 36 layouts and must be edited together.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.learningmaterial.binding.AppBarRecyclerButtonBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.CategoryEditBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityLearningMaterialEditOriginalBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialEditBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialDetailBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialFragmentBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewFormBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerItemMaterialButtonTextOutlineBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerItemSubtitleBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchResultBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityLearningMaterialReviewEditBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityLearningMaterialReviewMaterialsBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityBookshlefBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialSearchTopBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.AppBarFragmentBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchListBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SimpleContainerBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.BookshelfLearningCategoryItemBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialCardBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.BookshelfLearningMaterialItemBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ShareFormBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.FragmentBookshelfCategorySortBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SortSpinnerBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewCommentBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialThumbnailItemBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.TextAndViewBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewItemBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialCardBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialImageBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialIconBindingImpl;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialStubBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewItemBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ItemHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by getDataBinder.
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(36);

  static {
    // Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
    // getDataBinder treats 0 as a layout it does not own; a layout given index 0 could never be
    // bound here.
    layoutIdToIndex.put(LayoutIds.activity_bookshlef, 1);

    layoutIdToIndex.put(LayoutIds.activity_choice_learning_material, 2);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_barcode_search, 3);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_category_input, 4);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_detail, 5);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_edit, 6);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_edit_original, 7);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_ranking_category, 8);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_review_create, 9);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_review_detail, 10);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_review_edit, 11);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_review_materials, 12);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_reviews, 13);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_search, 14);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_search_result, 15);

    layoutIdToIndex.put(LayoutIds.activity_learning_material_search_top, 16);

    layoutIdToIndex.put(LayoutIds.activity_learning_materials, 17);

    layoutIdToIndex.put(LayoutIds.bookshelf_learning_category_item, 18);

    layoutIdToIndex.put(LayoutIds.bookshelf_learning_category_item_card, 19);

    layoutIdToIndex.put(LayoutIds.bookshelf_learning_material_item, 20);

    layoutIdToIndex.put(LayoutIds.dialog_description_material_search_image, 21);

    layoutIdToIndex.put(LayoutIds.dialog_fragment_learning_material_review_share, 22);

    layoutIdToIndex.put(LayoutIds.fragment_bookshelf_category_sort, 23);

    layoutIdToIndex.put(LayoutIds.fragment_bookshelf_material_sort, 24);

    layoutIdToIndex.put(LayoutIds.list_item_comment, 25);

    layoutIdToIndex.put(LayoutIds.list_item_learning_material, 26);

    layoutIdToIndex.put(LayoutIds.list_item_simple_category, 27);

    layoutIdToIndex.put(LayoutIds.part_learning_material_simple_review, 28);

    layoutIdToIndex.put(LayoutIds.part_learning_material_with_review, 29);

    layoutIdToIndex.put(LayoutIds.preset_learning_material_icon, 30);

    layoutIdToIndex.put(LayoutIds.recycler_item_card_text_with_icon, 31);

    layoutIdToIndex.put(LayoutIds.recycler_item_divider, 32);

    layoutIdToIndex.put(LayoutIds.recycler_item_learning_material_review, 33);

    layoutIdToIndex.put(LayoutIds.recycler_item_learning_material_search, 34);

    layoutIdToIndex.put(LayoutIds.recycler_item_material_button_text_outline, 35);

    // The table now holds 36 keys, matching the capacity given to the SparseIntArray and the case
    // labels 1 to 36 in getDataBinder. A new layout needs the next free index here, a case with
    // that same index in the switch, and a tag entry in LayoutTagMap.
    layoutIdToIndex.put(LayoutIds.recycler_item_subtitle, 36);
  }

  /**
   * Lists the mappers to fall back on for layouts this one does not know: the library's base
   * adapters mapper and the mapper of the common UI package. The data binding runtime merges
   * these, so a layout id absent from layoutIdToIndex can still resolve through one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a fresh list and fresh mapper objects are
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: for
   * LayoutIds.activity_learning_material_edit the table gives 6, the view's tag must equal
   * "layout/activity_learning_material_edit_0", and a LearningMaterialEditBindingImpl wrapping
   * that view is returned. A layout id not in the table returns null without the tag ever being
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, so 0 here means the layout belongs to
    // some other mapper.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper; a known layout whose root
      // view has no tag fails with a RuntimeException instead of reaching the final null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. The comparison calls equals on
      // the string literal, so a tag that is not a String simply fails to match. Any other tag
      // throws IllegalArgumentException naming the layout and echoing the received tag. Every
      // index from 1 to 36 has a case that returns or throws, so none of them reach the return
      // null below.
      switch(localizedLayoutId) {
        // Case numbers are the indices put into layoutIdToIndex, so each case must keep the same
        // number as its layout's entry in the static block. Renumbering one side alone would pair
        // a layout with another layout's tag check, and binding would then throw.
        case  1: {
          if ("layout/activity_bookshlef_0".equals(tag)) {
            return new ActivityBookshlefBindingImpl(component, view);
          }
          // For example, a root view of activity_bookshlef tagged "other" ends here with the
          // message "The tag for activity_bookshlef is invalid. Received: other".
          throw new IllegalArgumentException("The tag for activity_bookshlef is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_choice_learning_material_0".equals(tag)) {
            // The generated class for a layout does not always share the layout's name; here
            // activity_choice_learning_material is bound by AppBarRecyclerButtonBinding. Find a
            // layout's binding class from this switch, not from the layout name.
            return new AppBarRecyclerButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_learning_material is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_learning_material_barcode_search_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_barcode_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_learning_material_category_input_0".equals(tag)) {
            return new CategoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_category_input is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_learning_material_detail_0".equals(tag)) {
            return new LearningMaterialFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_learning_material_edit_0".equals(tag)) {
            return new LearningMaterialEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_edit is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_learning_material_edit_original_0".equals(tag)) {
            return new ActivityLearningMaterialEditOriginalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_edit_original is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_learning_material_ranking_category_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_ranking_category is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_learning_material_review_create_0".equals(tag)) {
            return new ReviewFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_review_create is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_learning_material_review_detail_0".equals(tag)) {
            return new LearningMaterialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_review_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_learning_material_review_edit_0".equals(tag)) {
            return new ActivityLearningMaterialReviewEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_review_edit is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_learning_material_review_materials_0".equals(tag)) {
            return new ActivityLearningMaterialReviewMaterialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_review_materials is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_learning_material_reviews_0".equals(tag)) {
            return new LearningMaterialReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_reviews is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_learning_material_search_0".equals(tag)) {
            return new LearningMaterialSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_search is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_learning_material_search_result_0".equals(tag)) {
            return new AppBarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_search_result is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_learning_material_search_top_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_material_search_top is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_learning_materials_0".equals(tag)) {
            return new SimpleContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_materials is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/bookshelf_learning_category_item_0".equals(tag)) {
            return new BookshelfLearningCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookshelf_learning_category_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/bookshelf_learning_category_item_card_0".equals(tag)) {
            // Layout 19 uses LearningMaterialCardBindingImpl, while layout 29 uses
            // LearningMaterialCardBinding itself; the two are separate imported classes and are
            // not interchangeable here.
            return new LearningMaterialCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookshelf_learning_category_item_card is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/bookshelf_learning_material_item_0".equals(tag)) {
            return new BookshelfLearningMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookshelf_learning_material_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_description_material_search_image_0".equals(tag)) {
            return new ThumbnailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_description_material_search_image is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_fragment_learning_material_review_share_0".equals(tag)) {
            return new ShareFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_learning_material_review_share is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_bookshelf_category_sort_0".equals(tag)) {
            return new FragmentBookshelfCategorySortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf_category_sort is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_bookshelf_material_sort_0".equals(tag)) {
            return new SortSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf_material_sort is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/list_item_comment_0".equals(tag)) {
            return new LearningMaterialReviewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/list_item_learning_material_0".equals(tag)) {
            return new LearningMaterialThumbnailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_learning_material is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/list_item_simple_category_0".equals(tag)) {
            return new TextAndViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_category is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/part_learning_material_simple_review_0".equals(tag)) {
            // ReviewItemBindingImpl serves this layout, while
            // recycler_item_learning_material_review in case 33 uses the separate class
            // ReviewItemBinding.
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_learning_material_simple_review is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/part_learning_material_with_review_0".equals(tag)) {
            return new LearningMaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for part_learning_material_with_review is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/preset_learning_material_icon_0".equals(tag)) {
            return new LearningMaterialImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preset_learning_material_icon is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/recycler_item_card_text_with_icon_0".equals(tag)) {
            return new LearningMaterialIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_card_text_with_icon is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/recycler_item_divider_0".equals(tag)) {
            return new LearningMaterialStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_divider is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/recycler_item_learning_material_review_0".equals(tag)) {
            return new ReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_learning_material_review is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/recycler_item_learning_material_search_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_learning_material_search is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/recycler_item_material_button_text_outline_0".equals(tag)) {
            return new RecyclerItemMaterialButtonTextOutlineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_material_button_text_outline is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/recycler_item_subtitle_0".equals(tag)) {
            return new RecyclerItemSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_subtitle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdToIndex; the null result lets the caller
    // go on to the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; as in the single-view method, a known layout whose
      // first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 both for a null
   * tag and for a tag not in LayoutTagMap, so callers must read 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before LayoutTagMap is touched, means a null tag never triggers the holder
    // class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer boxes; the ternary unboxes only non-null values, since unboxing null
    // would throw NullPointerException. Example: "layout/list_item_comment_0" gives
    // LayoutIds.list_item_comment, while "layout/list_item_comment_1" gives 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: Java runs its static initializer only when tagToLayoutId is first read. The 36
   * string keys are therefore built on the first getLayoutId call with a non-null tag, not when
   * DataBinderMapperImpl loads.
   */
  private static class LayoutTagMap {
    /**
     * Capacity 36 equals the number of entries. With HashMap's default load factor of 0.75, the
     * table starts at 64 buckets with a threshold of 48, so the 36 puts below cause no resize.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(36);
    static {
      // Keys must match, character for character, the tag literals tested in getDataBinder. Each
      // value is the same LayoutIds constant used as a key in layoutIdToIndex, so a tag found here
      // maps to a layout id that getDataBinder can bind.
      tagToLayoutId.put("layout/activity_bookshlef_0", LayoutIds.activity_bookshlef);
      tagToLayoutId.put("layout/activity_choice_learning_material_0", LayoutIds.activity_choice_learning_material);
      tagToLayoutId.put("layout/activity_learning_material_barcode_search_0", LayoutIds.activity_learning_material_barcode_search);
      tagToLayoutId.put("layout/activity_learning_material_category_input_0", LayoutIds.activity_learning_material_category_input);
      tagToLayoutId.put("layout/activity_learning_material_detail_0", LayoutIds.activity_learning_material_detail);
      tagToLayoutId.put("layout/activity_learning_material_edit_0", LayoutIds.activity_learning_material_edit);
      tagToLayoutId.put("layout/activity_learning_material_edit_original_0", LayoutIds.activity_learning_material_edit_original);
      tagToLayoutId.put("layout/activity_learning_material_ranking_category_0", LayoutIds.activity_learning_material_ranking_category);
      tagToLayoutId.put("layout/activity_learning_material_review_create_0", LayoutIds.activity_learning_material_review_create);
      tagToLayoutId.put("layout/activity_learning_material_review_detail_0", LayoutIds.activity_learning_material_review_detail);
      tagToLayoutId.put("layout/activity_learning_material_review_edit_0", LayoutIds.activity_learning_material_review_edit);
      tagToLayoutId.put("layout/activity_learning_material_review_materials_0", LayoutIds.activity_learning_material_review_materials);
      tagToLayoutId.put("layout/activity_learning_material_reviews_0", LayoutIds.activity_learning_material_reviews);
      tagToLayoutId.put("layout/activity_learning_material_search_0", LayoutIds.activity_learning_material_search);
      tagToLayoutId.put("layout/activity_learning_material_search_result_0", LayoutIds.activity_learning_material_search_result);
      tagToLayoutId.put("layout/activity_learning_material_search_top_0", LayoutIds.activity_learning_material_search_top);
      tagToLayoutId.put("layout/activity_learning_materials_0", LayoutIds.activity_learning_materials);
      tagToLayoutId.put("layout/bookshelf_learning_category_item_0", LayoutIds.bookshelf_learning_category_item);
      tagToLayoutId.put("layout/bookshelf_learning_category_item_card_0", LayoutIds.bookshelf_learning_category_item_card);
      tagToLayoutId.put("layout/bookshelf_learning_material_item_0", LayoutIds.bookshelf_learning_material_item);
      tagToLayoutId.put("layout/dialog_description_material_search_image_0", LayoutIds.dialog_description_material_search_image);
      tagToLayoutId.put("layout/dialog_fragment_learning_material_review_share_0", LayoutIds.dialog_fragment_learning_material_review_share);
      tagToLayoutId.put("layout/fragment_bookshelf_category_sort_0", LayoutIds.fragment_bookshelf_category_sort);
      tagToLayoutId.put("layout/fragment_bookshelf_material_sort_0", LayoutIds.fragment_bookshelf_material_sort);
      tagToLayoutId.put("layout/list_item_comment_0", LayoutIds.list_item_comment);
      tagToLayoutId.put("layout/list_item_learning_material_0", LayoutIds.list_item_learning_material);
      tagToLayoutId.put("layout/list_item_simple_category_0", LayoutIds.list_item_simple_category);
      tagToLayoutId.put("layout/part_learning_material_simple_review_0", LayoutIds.part_learning_material_simple_review);
      tagToLayoutId.put("layout/part_learning_material_with_review_0", LayoutIds.part_learning_material_with_review);
      tagToLayoutId.put("layout/preset_learning_material_icon_0", LayoutIds.preset_learning_material_icon);
      tagToLayoutId.put("layout/recycler_item_card_text_with_icon_0", LayoutIds.recycler_item_card_text_with_icon);
      tagToLayoutId.put("layout/recycler_item_divider_0", LayoutIds.recycler_item_divider);
      tagToLayoutId.put("layout/recycler_item_learning_material_review_0", LayoutIds.recycler_item_learning_material_review);
      tagToLayoutId.put("layout/recycler_item_learning_material_search_0", LayoutIds.recycler_item_learning_material_search);
      tagToLayoutId.put("layout/recycler_item_material_button_text_outline_0", LayoutIds.recycler_item_material_button_text_outline);
      tagToLayoutId.put("layout/recycler_item_subtitle_0", LayoutIds.recycler_item_subtitle);
    }
  }
}
