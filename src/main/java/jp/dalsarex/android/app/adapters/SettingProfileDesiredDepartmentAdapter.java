/*
 * Lists desired departments grouped under genre header rows and tracks which ones are checked. The
 * constructor builds the rows once from the genres, the departments and the already-selected
 * departments. getItemViewType uses ListItem.isGenre to choose a header or a check row, and clicks
 * on a department flip its checked flag. Each click reports the full current selection to the
 * optional OnChangeDesiredDepartments listener through getSelectedDesiredDepartments.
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
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;

public class SettingProfileDesiredDepartmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private LayoutInflater layoutInflater;
  private List<ListItem> listItems;
  /**
   * May be null. The click handler checks for null, so the four-argument constructor gives a list
   * that still toggles checks but reports nothing.
   */
  private OnChangeDesiredDepartments listener;

  public SettingProfileDesiredDepartmentAdapter(Context context,
      List<DesiredDepartmentGenre> desiredDepartmentGenres,
      List<DesiredDepartment> desiredDepartments,
      List<DesiredDepartment> selectedDesiredDepartments) {

    this(context, desiredDepartmentGenres, desiredDepartments, selectedDesiredDepartments, null);
  }

  public SettingProfileDesiredDepartmentAdapter(Context context,
      List<DesiredDepartmentGenre> desiredDepartmentGenres,
      List<DesiredDepartment> desiredDepartments,
      List<DesiredDepartment> selectedDesiredDepartments,
      OnChangeDesiredDepartments listener) {

    layoutInflater = LayoutInflater.from(context);
    listItems = new ArrayList<>();
    DesiredDepartmentGenre genre = null;
    // A header is added whenever a department's genreKeyName differs from the previous row's
    // genre, so grouping follows the input order. For example, A(g1), B(g1), C(g2), D(g1) gives
    // g1, A, B, g2, C, g1, D. If no genre has a matching keyName, no header is added and the
    // department keeps the previous genre, or null at the start.
    for (DesiredDepartment department : desiredDepartments) {
      if (genre == null || !genre.keyName.equals(department.genreKeyName)) {
        for (DesiredDepartmentGenre g : desiredDepartmentGenres) {
          if (department.genreKeyName.equals(g.keyName)) {
            genre = g;
            listItems.add(new ListItem(genre));
            break;
          }
        }
      }
      // A department starts checked when any selected department has the same keyName. Matching is
      // by key, not by object identity, and duplicates in the selected list make no difference.
      boolean checked = false;
      for (DesiredDepartment selectedDepartment : selectedDesiredDepartments) {
        if (selectedDepartment.keyName.equals(department.keyName)) {
          checked = true;
          break;
        }
      }
      // Department rows store their genre too, but only isGenre, which looks at department,
      // decides the row type.
      listItems.add(new ListItem(genre, department, checked));
    }
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    ViewType type = ViewType.values()[viewType];
    View view;
    switch (type) {
      case DESIRED_DEPARTMENT:
        view = layoutInflater.inflate(R.layout.recycler_item_text_with_check, parent, false);
        viewHolder = new DesiredDepartmentViewHolder(view);
        break;
      case DESIRED_DEPARTMENT_GENRE:
        view = layoutInflater.inflate(R.layout.recycler_item_title, parent, false);
        viewHolder = new DesiredDepartmentGenreViewHolder(view);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Rows are built once in the constructor and never added or removed, so position always
    // indexes the same ListItem.
    final ListItem listItem = listItems.get(position);

    ViewType type = ViewType.values()[holder.getItemViewType()];
    switch (type) {
      case DESIRED_DEPARTMENT:
        final DesiredDepartmentViewHolder desiredDepartmentViewHolder =
            (DesiredDepartmentViewHolder) holder;
        desiredDepartmentViewHolder.bindTo(listItem.department, listItem.checked);

        // The listener is set again on each bind, so a recycled row toggles the ListItem captured
        // for its current position.
        desiredDepartmentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The model flag changes before the view and the callback, so
            // getSelectedDesiredDepartments already includes this click when the listener receives
            // it.
            listItem.checked = !listItem.checked;
            desiredDepartmentViewHolder.setChecked(listItem.checked);
            if (listener != null) {
              listener.onChange(getSelectedDesiredDepartments());
            }
          }
        });
        break;
      case DESIRED_DEPARTMENT_GENRE:
        DesiredDepartmentGenreViewHolder viewHolder = (DesiredDepartmentGenreViewHolder) holder;
        viewHolder.bindTo(listItem.genre);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return listItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    ListItem listItem = listItems.get(position);
    // Header rows are the ListItems built without a department, and every other row is a
    // department row.
    return listItem.isGenre() ? ViewType.DESIRED_DEPARTMENT_GENRE.ordinal() :
        ViewType.DESIRED_DEPARTMENT.ordinal();
  }

  /**
   * Builds a new list on each call, in row order, holding only checked department rows and
   * skipping headers. It is empty when nothing is checked.
   */
  public List<DesiredDepartment> getSelectedDesiredDepartments() {
    List<DesiredDepartment> desiredDepartments = new ArrayList<>();
    for (ListItem listItem : listItems) {
      if (!listItem.isGenre() && listItem.checked) {
        desiredDepartments.add(listItem.department);
      }
    }
    return desiredDepartments;
  }

  public enum ViewType {
    DESIRED_DEPARTMENT, DESIRED_DEPARTMENT_GENRE
  }

  /**
   * One row of the list: either a genre header (department null) or a department with its checked
   * state.
   */
  private static class ListItem {

    public DesiredDepartmentGenre genre;
    public DesiredDepartment department;
    public boolean checked;

    public ListItem(DesiredDepartmentGenre genre) {
      this.genre = genre;
    }

    public ListItem(DesiredDepartmentGenre genre, DesiredDepartment department, boolean checked) {
      this.genre = genre;
      this.department = department;
      this.checked = checked;
    }

    /**
     * Depends on department being null only for rows built with the one-argument constructor.
     */
    public boolean isGenre() {
      return department == null;
    }
  }

  public static class DesiredDepartmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.check_image_view)
    AppCompatImageView checkImageView;

    public DesiredDepartmentViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(DesiredDepartment desiredDepartment, boolean checked) {
      textView.setText(desiredDepartment.label);

      setChecked(checked);
    }

    public void setChecked(boolean checked) {
      if (checked) {
        checkImageView.setVisibility(View.VISIBLE);
      } else {
        checkImageView.setVisibility(View.INVISIBLE);
      }
    }
  }

  public static class DesiredDepartmentGenreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;

    public DesiredDepartmentGenreViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(DesiredDepartmentGenre desiredDepartmentGenre) {
      textView.setText(desiredDepartmentGenre.label);
    }
  }

  /**
   * Called on every toggle with the full set of checked departments, not just the one that
   * changed.
   */
  public interface OnChangeDesiredDepartments {

    void onChange(List<DesiredDepartment> desiredDepartmentList);
  }

}
