/*
 * Backs a list of desired departments with a check mark per row. addAll lists the departments and
 * also marks every one of them selected, changeCheckState toggles one department in the selection,
 * and getView checks a row when any selected department has the same keyName.
 * getSelectedDesiredDepartments hands back the selection list itself.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.views.listitems.SimpleListItemWithCheckView;

public class DesiredDepartmentAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<DesiredDepartment> departments;
    /**
     * A department counts as checked when it is present in this list.
     */
    private List<DesiredDepartment> selectedDepartments;

    public DesiredDepartmentAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        departments = new ArrayList<>();
        selectedDepartments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public DesiredDepartment getItem(int position) {
        return departments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DesiredDepartment department = getItem(position);

        SimpleListItemWithCheckView itemView;
        if (convertView == null) {
            itemView = (SimpleListItemWithCheckView) layoutInflater.inflate(R.layout.list_item_simple_highlight_with_check, parent, false);
        } else {
            itemView = (SimpleListItemWithCheckView) convertView;
        }

        itemView.bindTo(department.label);

        // Reset first because a recycled row may still show the previous item's check.
        itemView.uncheck();
        for (int index = 0; index < selectedDepartments.size(); index++) {
            DesiredDepartment selectedDepartment = selectedDepartments.get(index);
            // Matched by keyName, so a distinct object with the same keyName still counts as
            // selected.
            if (selectedDepartment.keyName.equals(department.keyName)) {
                itemView.check();
                break;
            }
        }
        return itemView;
    }

    public void addAll(List<DesiredDepartment> departments) {
        this.departments.addAll(departments);
        this.selectedDepartments.addAll(departments);
        notifyDataSetChanged();
    }

    public void changeCheckState(DesiredDepartment department) {
        // contains and remove rely on DesiredDepartment's equals; each call toggles membership, so
        // two calls with the same department restore the prior selection.
        if (selectedDepartments.contains(department)) {
            selectedDepartments.remove(department);
        } else {
            selectedDepartments.add(department);
        }
        this.notifyDataSetChanged();
    }

    public List<DesiredDepartment> getSelectedDesiredDepartments() {
        // Returns the adapter's own list rather than a copy, so changes made by the caller alter
        // which rows show as checked.
        return selectedDepartments;
    }
}
