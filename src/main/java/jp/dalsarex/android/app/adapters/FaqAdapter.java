/*
 * Shows FAQ groups as one flat RecyclerView list: each group yields a category row holding its
 * name, followed by one question row per entry. getItemCount, getItemViewType and the two position
 * lookups all walk groups in the same order, subtracting each group's block of size plus one until
 * the position falls inside a group. onBindViewHolder uses the holder's view type to pick which
 * lookup runs, and a tapped question row opens FaqDetailActivity with that entry's id, question
 * and answer.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.FaqDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.Faq;
import jp.dalsarex.android.app.models.FaqGroup;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ViewType {
        CATEGORY,
        QUESTION
    }

    private List<FaqGroup> groups;

    private LayoutInflater layoutInflater;

    public FaqAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        groups = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are enum ordinals from getItemViewType, so values()[viewType] maps them back;
        // the null return is reached only for a type with no case.
        switch (ViewType.values()[viewType]) {
            case CATEGORY:
                View categoryView = layoutInflater.inflate(R.layout.recycler_item_faq_category, parent, false);
                return new CategoryViewHolder(categoryView);
            case QUESTION:
                View questionView = layoutInflater.inflate(R.layout.recycler_item_faq_question, parent, false);
                return new QuestionViewHolder(questionView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case CATEGORY: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                FaqGroup group = positionToGroup(position);
                categoryViewHolder.bindTo(group);
                break;
            }
            case QUESTION: {
                QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
                Faq.QuestionAndAnswer questionAndAnswer = positionToQuestionAndAnswer(position);
                questionViewHolder.bindTo(questionAndAnswer);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header row per group plus its questions; groups of sizes 2 and 3 give 3 + 4 = 7
        // rows, and an empty groups list gives 0.
        int count = 0;
        for (FaqGroup group : groups) {
            count += 1;
            count += group.questionAndAnswers.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each pass skips one group's block (header plus questions) while position lies past it.
        // With sizes 2 and 3, position 4 exceeds 2, becomes 4 - 3 = 1 in group 1, and 1 is not
        // above 3, so the loop stops; offset 0 would be the header, 1 is that group's first
        // question.
        int groupIndex = 0;
        while (position > groups.get(groupIndex).questionAndAnswers.size()) {
            position -= groups.get(groupIndex).questionAndAnswers.size() + 1;
            groupIndex += 1;
        }
        if (position == 0) {
            return ViewType.CATEGORY.ordinal();
        } else {
            return ViewType.QUESTION.ordinal();
        }
    }

    private FaqGroup positionToGroup(int position) {
        FaqGroup group = null;
        // Returns null unless the position is a category row; onBindViewHolder calls this only for
        // CATEGORY holders.
        switch (ViewType.values()[getItemViewType(position)]) {
            case CATEGORY: {
                int groupIndex = 0;
                while (position > groups.get(groupIndex).questionAndAnswers.size()) {
                    position -= groups.get(groupIndex).questionAndAnswers.size() + 1;
                    groupIndex += 1;
                }
                group = groups.get(groupIndex);
                break;
            }
        }
        return group;
    }

    private Faq.QuestionAndAnswer positionToQuestionAndAnswer(int position) {
        Faq.QuestionAndAnswer questionAndAnswer = null;
        switch (ViewType.values()[getItemViewType(position)]) {
            case QUESTION: {
                int groupIndex = 0;
                while (position > groups.get(groupIndex).questionAndAnswers.size()) {
                    position -= groups.get(groupIndex).questionAndAnswers.size() + 1;
                    groupIndex += 1;
                }
                // The offset counts the header as 0, so offset 1 is question index 0.
                questionAndAnswer = groups.get(groupIndex).questionAndAnswers.get(position - 1);
                break;
            }
        }
        return questionAndAnswer;
    }

    /**
     * Replaces the whole list with the caller's list object, not a copy, then redraws every row.
     */
    public void addGroups(List<FaqGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view) AppCompatTextView textView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(FaqGroup group) {
            textView.setText(group.name);
        }
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view) AppCompatTextView textView;
        /**
         * Set by bindTo; the click handler reads it, so it holds whichever entry was bound last.
         */
        private Faq.QuestionAndAnswer questionAndAnswer;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(Faq.QuestionAndAnswer questionAndAnswer) {
            this.questionAndAnswer = questionAndAnswer;

            textView.setText(questionAndAnswer.question);
        }

        @OnClick(R.id.text_view)
        void textViewClickListener() {
            // Uses the row view's context to start the detail screen, passing the last bound
            // entry's fields as extras.
            Intent intent = new Intent(itemView.getContext(), FaqDetailActivity.class);
            intent.putExtra("key_id", questionAndAnswer.id);
            intent.putExtra("key_question", questionAndAnswer.question);
            intent.putExtra("key_answer", questionAndAnswer.answer);
            itemView.getContext().startActivity(intent);
        }
    }
}
