/*
 * Shows a two-level ranking menu in a RecyclerView. The constructor flattens each super genre into
 * one CATEGORY header row followed by one GENRE row per genre, and the adapter then maps every
 * flat position back to its row kind. Row kinds travel through RecyclerView as ViewType ordinals,
 * so onCreateViewHolder and onBindViewHolder turn the int back into the enum and pick the matching
 * layout and holder. Header rows only show text. When tapped, genre rows log a tracking event and
 * open the materials list for that genre, ordered by popularity.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.LearningMaterialsActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.Order;
import jp.dalsarex.android.app.models.SuperGenre;
import jp.dalsarex.android.app.utils.Tracker;

public class LearningMaterialRankingCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Flat list in display order; the index into it is the adapter position.
     */
    private List<LearningMaterialRankingCategoryItem> items;

    public LearningMaterialRankingCategoryAdapter(final Context context, final List<SuperGenre> superGenres) {
        layoutInflater = LayoutInflater.from(context);

        items = new ArrayList<>();
        // For example, two super genres with 2 and 1 genres give 5 rows: header, genre, genre,
        // header, genre. Headers carry a null key because only genre rows read the key.
        for (final SuperGenre superGenre: superGenres) {
            items.add(new LearningMaterialRankingCategoryItem(ViewType.CATEGORY, superGenre.superGenreName, null));

            for (final SuperGenre.Genre genre: superGenre.genres) {
                items.add(new LearningMaterialRankingCategoryItem(ViewType.GENRE, genre.genreName, genre.genreKey));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // viewType is the ordinal returned by getItemViewType, so values()[viewType] recovers the
        // enum; the two methods must stay in step.
        switch (ViewType.values()[viewType]) {
            case CATEGORY:
                final View categoryView = layoutInflater.inflate(R.layout.list_item_simple, parent, false);
                viewHolder = new CategoryViewHolder(categoryView);
                break;

            case GENRE:
                final View genreView = layoutInflater.inflate(R.layout.list_item_learning_material_genre, parent, false);
                viewHolder = new GenreViewHolder(genreView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final LearningMaterialRankingCategoryItem item = items.get(position);

        // The holder's own view type decides the cast. It matches the item at this position
        // because RecyclerView supplies holders created for the type getItemViewType reported.
        switch (ViewType.values()[viewHolder.getItemViewType()]) {
            case CATEGORY:
                final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                categoryViewHolder.bindTo(item);
                break;

            case GENRE:
                final GenreViewHolder genreViewHolder = (GenreViewHolder) viewHolder;
                genreViewHolder.bindTo(item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Sends the enum ordinal, so reordering the ViewType constants changes the ints but keeps
        // both sides consistent.
        return items.get(position).viewType.ordinal();
    }

    private enum ViewType {
        CATEGORY,
        GENRE
    }

    class LearningMaterialRankingCategoryItem {
        public ViewType viewType;
        public String text;
        public String key;

        public LearningMaterialRankingCategoryItem(final ViewType viewType, final String text, final String key) {
            this.viewType = viewType;
            this.text = text;
            this.key = key;
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view) TextView textView;

        public CategoryViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(final LearningMaterialRankingCategoryItem item) {
            textView.setText(item.text);
        }
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view) AppCompatTextView textView;

        public GenreViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bindTo(final LearningMaterialRankingCategoryItem item) {
            textView.setText(item.text);
            // Each bind replaces the previous listener, so a recycled holder opens the genre it
            // currently shows, using that item's text as title and its key for the query.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.tracking("MaterialRankingByGenre/Screen",
                            "Genre", item.key);

                    Intent intent = LearningMaterialsActivity.createIntent(
                            itemView.getContext(), item.text, item.key, Order.POPULARITY);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
