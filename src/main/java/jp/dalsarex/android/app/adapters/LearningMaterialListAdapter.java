/*
 * Backs a classic list widget with an in-memory list of learning materials that only grows. addAll
 * appends a batch and tells the observing list to redraw, and getView fills one row view per
 * position, reusing a recycled row when the list passes one in. Item IDs are simply positions, so
 * they do not stay stable across changes.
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
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.views.listitems.LearningMaterialListItemView;

public class LearningMaterialListAdapter extends BaseAdapter {
    private List<LearningMaterial> learningMaterials;
    private LayoutInflater layoutInflater;

    public LearningMaterialListAdapter(final Context context) {
        learningMaterials = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return learningMaterials.size();
    }

    @Override
    public LearningMaterial getItem(final int position) {
        return learningMaterials.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final LearningMaterialListItemView view;
        // A recycled row is reused as it is. The root of the inflated layout must be a
        // LearningMaterialListItemView for the cast to hold.
        if (convertView == null) {
            view = (LearningMaterialListItemView) layoutInflater.inflate(R.layout.list_item_learning_material, parent, false);
        } else {
            view = (LearningMaterialListItemView) convertView;
        }
        view.bindTo(learningMaterials.get(position));

        return view;
    }

    /**
     * Appends rather than replaces, so passing the same batch twice shows duplicates.
     * notifyDataSetChanged makes the attached list query getCount and getView again.
     */
    public void addAll(final List<LearningMaterial> learningMaterials) {
        this.learningMaterials.addAll(learningMaterials);
        notifyDataSetChanged();
    }
}
