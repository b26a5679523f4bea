package jp.dalsarex.android.app.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Touching what a screen shows, as a user would: a control is found by the words it shows (its
 * text, its hint or, for a picture, its description) and the tap goes to what takes it there (the
 * control itself or the row or frame that holds the words).
 */
public final class Touch {
    private Touch() {
    }

    /** The shown control that a tap on these words reaches, or null. */
    public static View control(View root, String label) {
        return find(root, root, label);
    }

    /** Taps the control that shows these words; fails when none shows them or it is disabled. */
    public static void tap(View root, String label) {
        View target = control(root, label);
        if (target == null) {
            throw new AssertionError("Nothing to tap shows \"" + label + "\": " + Views.texts(root));
        }
        if (!target.isEnabled()) {
            throw new AssertionError("\"" + label + "\" is disabled");
        }
        target.performClick();
    }

    /** The text field whose hint is these words, or null. */
    public static EditText field(View root, String hint) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) root).getHint()))) {
            return ((TextInputLayout) root).getEditText();
        }
        if (root instanceof EditText && hint.contentEquals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View root, View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (shows(view, label)) {
            for (View v = view; v != null; v = v.getParent() instanceof View && v != root ? (View) v.getParent() : null) {
                if (v.isClickable() || v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(root, ((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String label) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (label.contentEquals(text.getText().toString().trim())) {
                return true;
            }
            if (text.getText().length() == 0 && text.getHint() != null && label.contentEquals(text.getHint())) {
                return true;
            }
        }
        return view.getContentDescription() != null && label.contentEquals(view.getContentDescription());
    }
}
