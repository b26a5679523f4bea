/*
 * Shows a list of campuses in a RecyclerView, one row per campus. The constructor keeps the list
 * by reference and reads it on every count and bind, so the caller must notify the adapter after
 * changing the list. onCreateViewHolder inflates the campus row and wraps it in a holder.
 * onBindViewHolder passes the campus at the row's position to that holder, which hands it on to
 * its part view.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverviewCampus;
import jp.dalsarex.android.app.views.parts.CollegeOverviewCampusPartView;

public class CollegeOverviewCampusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<CollegeOverviewCampus> campuses;

    public CollegeOverviewCampusListAdapter(@NonNull Context context, @NonNull List<CollegeOverviewCampus> campuses) {
        layoutInflater = LayoutInflater.from(context);
        this.campuses = campuses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType is not overridden, so it keeps the adapter default of 0, the ordinal of
        // CAMPUS, and every row takes this branch.
        switch (ViewType.values()[viewType]) {
            case CAMPUS:
                View view = layoutInflater.inflate(R.layout.recycler_item_college_overview_campus, parent, false);
                holder = new CollegeOverviewCampusViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case CAMPUS:
                CollegeOverviewCampusViewHolder collegeOverviewCampusViewHolder = (CollegeOverviewCampusViewHolder) holder;
                // There is no header row, so the position indexes campuses directly.
                collegeOverviewCampusViewHolder.bind(campuses.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return campuses.size();
    }

    public static class CollegeOverviewCampusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_overview_campus_view)
        CollegeOverviewCampusPartView collegeOverviewCampusView;

        public CollegeOverviewCampusViewHolder(View itemView) {
            super(itemView);
            // Binding fills collegeOverviewCampusView here, so bind can use it on any later call.
            ButterKnife.bind(this, itemView);
        }

        public void bind(CollegeOverviewCampus campus) {
            collegeOverviewCampusView.bind(campus);
        }
    }

    /**
     * The ordinals double as RecyclerView view type ints, and values() turns them back into
     * constants.
     */
    private enum ViewType {
        CAMPUS
    }
}
