/*
 * Shows a flat RecyclerView list of selectable items, optionally split by category header rows,
 * and keeps each item's selected flag in the model objects themselves. setSelectableListCategories
 * flattens the categories into elements. getItemViewType picks header or item from each element's
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and
 * attaches the click handler that toggles selection. Selection is single or multiple depending on
 * the constructor flag, and selectedItems reads the same flags back from elements.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.SelectableListCategory;
import jp.dalsarex.android.app.models.SelectableListElement;

public class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private LayoutInflater layoutInflater;
  /**
   * Flattened rows in display order: SelectableListCategory headers (only when showCategory is
   * set) and SelectableListItem entries. Positions passed in by RecyclerView index straight into
   * this list.
   */
  private List<SelectableListElement> elements;
  private boolean showCategory;
  /**
   * When false, the click handler clears every other item before selecting one, so at most one
   * item stays selected.
   */
  private boolean multiSelectable;

  public SelectableListAdapter(Context context, boolean showCategory, boolean multiSelectable) {
    this.layoutInflater = LayoutInflater.from(context);
    this.elements = new ArrayList<>();
    this.showCategory = showCategory;
    this.multiSelectable = multiSelectable;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    // viewType is the ordinal returned by getItemViewType, so values()[viewType] recovers the
    // enum. Both cases assign a holder, so null is never returned for a valid ordinal.
    ViewType type = ViewType.values()[viewType];
    View view;
    switch (type) {
      case CATEGORY:
        view = layoutInflater.inflate(R.layout.recycler_item_title, parent, false);
        viewHolder = new CategoryViewHolder(view);
        break;
      case ITEM:
        view = layoutInflater.inflate(R.layout.recycler_item_text_with_check, parent, false);
        viewHolder = new ItemViewHolder(view);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder's view type, not the element, picks the branch. The casts below rely on
    // getItemViewType having classified the same position.
    ViewType type = ViewType.values()[holder.getItemViewType()];
    switch (type) {
      case CATEGORY:
        SelectableListCategory category = (SelectableListCategory) elements.get(position);
        ((SelectableListAdapter.CategoryViewHolder) holder).bindTo(category.label);
        break;
      case ITEM:
        final SelectableListCategory.SelectableListItem item =
            (SelectableListCategory.SelectableListItem) elements.get(position);
        final SelectableListAdapter.ItemViewHolder itemViewHolder =
            (SelectableListAdapter.ItemViewHolder) holder;
        itemViewHolder.bindTo(item.label, item.selected);
        // A new listener replaces the old one on every bind, so a recycled row always acts on the
        // item captured for its current position.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Changes the model and the check mark. In single selection, other items are cleared
            // first and the adapter is notified. selectedItems reads the model, so it sees the change.
            if (!multiSelectable && !item.selected) {
              for (SelectableListElement element : elements) {
                if (element instanceof SelectableListCategory.SelectableListItem) {
                  ((SelectableListCategory.SelectableListItem) element).selected = false;
                }
              }
              // Rebinding every row is what hides the check marks of the items just cleared. The
              // clicked row is then updated directly below.
              notifyDataSetChanged();
            }
            // In single mode, clicking the item that is already selected skips the clearing block
            // and just turns it off, so nothing stays selected. For example, with X selected,
            // clicking X leaves selectedItems empty.
            item.selected = !item.selected;
            itemViewHolder.setSelected(item.selected);
          }
        });
        break;
    }
  }

  @Override
  public int getItemCount() {
    return elements.size();
  }

  @Override
  public int getItemViewType(int position) {
    SelectableListElement element = elements.get(position);
    int viewType;
    // Only category objects become headers. Every other element is treated as an item, so the cast
    // in onBindViewHolder needs it to be a SelectableListItem.
    if (element instanceof SelectableListCategory) {
      viewType = ViewType.CATEGORY.ordinal();
    } else {
      viewType = ViewType.ITEM.ordinal();
    }
    return viewType;
  }

  /**
   * Replaces all rows. For example, categories A with items a1 and a2 and B with item b1 give A,
   * a1, a2, B, b1 when showCategory is set, or a1, a2, b1 when it is not. Items keep their
   * incoming selected flags, and an empty list yields no rows.
   */
  public void setSelectableListCategories(List<SelectableListCategory> categories) {
    elements.clear();
    for (SelectableListCategory category : categories) {
      if (showCategory) {
        elements.add(category);
      }
      elements.addAll(category.items);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns a new list of the selected items in display order, built from the model flags, so it
   * reflects clicks without asking the views. It is empty if none are selected.
   */
  public List<SelectableListCategory.SelectableListItem> selectedItems() {
    List<SelectableListCategory.SelectableListItem> selectedItems = new ArrayList<>();
    for (SelectableListElement element : elements) {
      if (element instanceof SelectableListCategory.SelectableListItem &&
          ((SelectableListCategory.SelectableListItem) element).selected) {
        selectedItems.add((SelectableListCategory.SelectableListItem) element);
      }
    }
    return selectedItems;
  }

  /**
   * Ordinals double as RecyclerView view-type ints in both directions, so the order of constants
   * only has to stay consistent within this class.
   */
  public enum ViewType {
    CATEGORY, ITEM
  }

  public static class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(String label) {
      textView.setText(label);
    }
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.check_image_view)
    AppCompatImageView checkImageView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(String label, boolean selected) {
      textView.setText(label);

      // INVISIBLE rather than GONE keeps the check's space reserved, so the label does not shift
      // when selection changes.
      checkImageView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelected(boolean selected) {
      checkImageView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
  }

}
