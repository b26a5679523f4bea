/*
 * Backs a grid of the selectable preset learning-material icons. The constructor fetches the icon
 * list once from PresetLearningMaterialIcon. getView reuses a recycled cell when one is offered or
 * inflates a new one, then binds the icon at that position. Item ids are simply positions.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PresetLearningMaterialIcon;
import jp.dalsarex.android.app.views.listitems.PresetLearningMaterialIconGridItemView;

public class PresetLearningMaterialIconAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<PresetLearningMaterialIcon> icons;

    public PresetLearningMaterialIconAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        icons = PresetLearningMaterialIcon.getSelectableIconList();
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public PresetLearningMaterialIcon getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PresetLearningMaterialIconGridItemView view;

        if (convertView == null) {
            // The cast requires the root of grid_item_preset_learning_material_icon to be a
            // PresetLearningMaterialIconGridItemView; otherwise it throws ClassCastException.
            view = (PresetLearningMaterialIconGridItemView)layoutInflater.inflate(
                    R.layout.grid_item_preset_learning_material_icon, parent, false);
        } else {
            // With the single default view type, convertView is one of this adapter's own earlier
            // cells, so the cast holds.
            view = (PresetLearningMaterialIconGridItemView) convertView;
        }

        view.bindTo(icons.get(position));

        return view;
    }
}
