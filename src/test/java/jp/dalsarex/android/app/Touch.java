package jp.dalsarex.android.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import jp.dalsarex.android.app.presentation.Views;

/** Touching what a screen shows the way a user finds it: by the words, hint or picture name it shows. */
public final class Touch {
    private Touch() {
    }

    /** Taps the control that shows this label: the text itself when it takes taps, else the row or card that holds it. */
    public static View tap(View root, String label) {
        View view = exactly(root, label);
        if (view == null) {
            view = Views.withText(root, label);
        }
        if (view == null) {
            throw new AssertionError("no \"" + label + "\" in " + Views.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
        return view;
    }

    private static View exactly(View view, String label) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exactly(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the row of a dialog's list that reads this label. */
    public static void choose(android.widget.ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(label)) {
                org.robolectric.Shadows.shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row \"" + label + "\"");
    }

    /** The view whose content description (the name of its picture) contains this text, or null. */
    public static View described(View view, String text) {
        if (view.getContentDescription() != null && view.getContentDescription().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text field whose hint contains this text, or null. */
    public static EditText field(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null && ((EditText) view).getHint().toString().contains(hint)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
