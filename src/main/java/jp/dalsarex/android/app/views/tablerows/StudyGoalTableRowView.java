/*
 * A table row that shows one line of text. Its single TextView is bound when the row is inflated,
 * or on first attach for rows built in code, and bindTo sets the text.
 */
package jp.dalsarex.android.app.views.tablerows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class StudyGoalTableRowView extends TableRow {
    @BindView(R.id.text_view)
    TextView textView;

    /**
     * Guards against binding twice when an inflated row is later attached.
     */
    private boolean initialized;

    public StudyGoalTableRowView(Context context) {
        super(context);
    }

    public StudyGoalTableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
    }

    /**
     * The row must be bound first, because before that textView is null.
     */
    public void bindTo(String text) {
        textView.setText(text);
    }
}
