/*
 * Shows one selectable list row with a text label, an optional count badge with a suffix, and a
 * check mark. The mark follows a checked flag held in the holder. bindTo fills every part at once,
 * and the Checkable methods change the flag later. Every path that changes the flag calls
 * updateCheckVisible afterwards, which keeps the mark in step with the flag. The constructor binds
 * the views through ButterKnife, so all five ids must exist in the item layout.
 */
package jp.dalsarex.android.app.viewholders;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class CheckableViewHolder extends RecyclerView.ViewHolder implements Checkable {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.number_badge_layout)
    LinearLayout numberBadgeLayout;
    @BindView(R.id.number_badge_text_view)
    AppCompatTextView numberBadgeTextView;
    @BindView(R.id.number_badge_suffix_text_view)
    AppCompatTextView numberBadgeSuffixTextView;
    @BindView(R.id.check_image_view)
    AppCompatImageView checkImageView;

    /**
     * The flag is the source of truth for the check mark; isChecked reads this field, not the
     * view.
     */
    private boolean checked;

    public CheckableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each part is set on every call, even for empty or null input, because a recycled holder
     * would otherwise keep the previous row's text, badge or check.
     */
    public void bindTo(@Nullable String itemText, boolean showCount, @Nullable Integer count, @Nullable String countSuffix, boolean checked) {
        if (!TextUtils.isEmpty(itemText)) {
            textView.setText(itemText);
        } else {
            textView.setText("");
        }

        // The badge appears only when both conditions hold: with showCount true but count null it
        // is hidden. With count 3 and a null suffix it shows "3" and an empty suffix.
        if (showCount && count != null) {
            numberBadgeLayout.setVisibility(View.VISIBLE);
            numberBadgeTextView.setText(String.valueOf(count));
            if (!TextUtils.isEmpty(countSuffix)) {
                numberBadgeSuffixTextView.setText(countSuffix);
            } else {
                numberBadgeSuffixTextView.setText("");
            }
        } else {
            numberBadgeLayout.setVisibility(View.GONE);
        }

        this.checked = checked;
        this.updateCheckVisible();
    }

    private void updateCheckVisible() {
        if (checked) {
            checkImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout, unlike GONE.
            checkImageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.updateCheckVisible();
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        this.checked = !this.checked;
        this.updateCheckVisible();
    }
}
