/*
 * Shows the user's interest fields as rows with a delete button and keeps them in its own list.
 * setInterestFields replaces the list, addInterestField appends only keys not already present, and
 * remove takes a field out with a removal animation. Pressing a row's delete button only reports
 * that field to the OnClickDeleteButtonListener; the caller decides whether to call remove.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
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
import jp.dalsarex.android.app.models.InterestField;

public class SettingProfileInterestingAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private LayoutInflater layoutInflater;
  private List<InterestField> interestFields;
  /**
   * May be null, in which case delete presses do nothing.
   */
  private OnClickDeleteButtonListener listener;

  public SettingProfileInterestingAreaAdapter(Context context,
      OnClickDeleteButtonListener listener) {
    layoutInflater = LayoutInflater.from(context);
    interestFields = new ArrayList<>();
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    InterestFieldViewHolder viewHolder = null;
    ViewType type = ViewType.values()[viewType];
    View view;
    switch (type) {
      case INTEREST_FIELD:
        // INTEREST_FIELD is the only view type, so every row uses the delete-button layout.
        view = layoutInflater.inflate(R.layout.recycler_item_text_with_delete_button, parent, false);
        viewHolder = new InterestFieldViewHolder(view);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewType type = ViewType.values()[holder.getItemViewType()];
    switch (type) {
      case INTEREST_FIELD:
        final InterestField interestField = interestFields.get(position);
        InterestFieldViewHolder interestFieldViewHolder = (InterestFieldViewHolder) holder;
        interestFieldViewHolder.bindTo(interestField);
        // The field is captured at bind time, and the listener is replaced on every bind, so a
        // recycled row reports the field it currently shows.
        interestFieldViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (listener != null) {
              listener.onClick(interestField);
            }
          }
        });
        break;
    }
  }

  @Override
  public int getItemCount() {
    return interestFields.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Always the same ordinal, which maps back to INTEREST_FIELD in onCreateViewHolder and
    // onBindViewHolder.
    return ViewType.INTEREST_FIELD.ordinal();
  }

  /**
   * Copies the given items into the adapter's own list, so later changes to the caller's list do
   * not affect the display. Duplicates in the input are kept, unlike in addInterestField.
   */
  public void setInterestFields(List<InterestField> interestFields) {
    this.interestFields.clear();
    this.interestFields.addAll(interestFields);
    notifyDataSetChanged();
  }

  /**
   * Fields are matched by key, so adding a field whose key is already listed, for example a second
   * field with key "x", changes nothing and triggers no redraw.
   */
  public void addInterestField(InterestField field) {
    boolean addInterestField = true;
    for (InterestField interestField : interestFields) {
      if (interestField.key.equals(field.key)) {
        addInterestField = false;
        break;
      }
    }
    if (addInterestField) {
      interestFields.add(field);
      notifyDataSetChanged();
    }
  }

  /**
   * Returns the adapter's own list, not a copy: changes made through it alter the rows without
   * notifying the RecyclerView.
   */
  public List<InterestField> getInterestFields() {
    return interestFields;
  }

  /**
   * Returns a new list of keys in display order.
   */
  public List<String> getInterestFieldKeys() {
    List<String> interestFieldKeys = new ArrayList<>();
    for (InterestField interestField : interestFields) {
      interestFieldKeys.add(interestField.key);
    }
    return interestFieldKeys;
  }

  /**
   * The index is looked up before removal so notifyItemRemoved can animate the row at the position
   * it had.
   */
  public void remove(InterestField interestField) {
    int index = interestFields.indexOf(interestField);
    interestFields.remove(interestField);
    notifyItemRemoved(index);
  }

  public enum ViewType {
    INTEREST_FIELD
  }

  public interface OnClickDeleteButtonListener {

    void onClick(InterestField interestField);
  }

  public static class InterestFieldViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.delete_button)
    AppCompatImageButton deleteButton;

    public InterestFieldViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(InterestField interestField) {
      textView.setText(interestField.name);
    }
  }

}
