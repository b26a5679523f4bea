/*
 * A chip whose label and delete button are bound through ButterKnife and then set up by setData,
 * which sets the label, the delete button's visibility and the starting checked state. The checked
 * state lives in a field and is copied to the view's selected state. On a checkable chip a tap
 * flips that state through toggle and passes the new value to the listener; delete taps go to the
 * same listener.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

/**
 * A chip (layout checkable_chip) with a label and an optional delete button. A checkable chip toggles
 * its checked state on tap and reports it; the delete button reports its tap.
 */
public class CheckableChip extends LinearLayout implements Checkable {

    public interface OnCheckableChipInteractionListener {
        /**
         * Receives the state after the toggle, not before it.
         */
        void onCheckableChipChangedChecked(boolean checked);

        void onDeleteButtonClick();
    }

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.delete_button)
    ImageButton deleteButton;

    private boolean initialized = false;
    private boolean checkable;
    private boolean checked;
    private OnCheckableChipInteractionListener listener;

    public CheckableChip(Context context) {
        this(context, null);
    }

    public CheckableChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        // init runs from both onFinishInflate and setData, and this guard makes the binding and
        // the delete listener happen once.
        if (initialized) {
            return;
        }
        initialized = true;
        ButterKnife.bind(this);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteButtonClick();
                }
            }
        });
    }

    /**
     * @param checkable whether a tap toggles the checked state
     * @param text      the label
     * @param deletable whether the delete button shows
     * @param checked   the initial checked state
     */
    public void setData(boolean checkable, String text, boolean deletable, boolean checked) {
        // Calling init here binds the views if onFinishInflate has not run yet, so setData does
        // not meet null views.
        init();
        this.checkable = checkable;
        textView.setText(text);
        deleteButton.setVisibility(deletable ? VISIBLE : GONE);
        setChecked(checked);
        // When checkable is false no click listener is set here, and toggle would refuse to flip
        // the state in any case.
        if (checkable) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                    if (listener != null) {
                        listener.onCheckableChipChangedChecked(isChecked());
                    }
                }
            });
        }
    }

    public void setOnCheckableChipInteractionListener(OnCheckableChipInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Copying the value to the selected state lets state-list resources react to it; isChecked
        // reads only the field.
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        if (checkable) {
            setChecked(!checked);
        }
    }
}
