package jp.dalsarex.android.app.presentation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.function.Predicate;
import org.robolectric.Shadows;

/**
 * Touching what a screen shows, as a user would: a control is found by the words it shows (its
 * text, its hint or, for a picture, its description) and the tap goes to what takes it there (the
 * control itself or the row or frame that holds the words). Only what is shown counts.
 */
public final class Touch {
    private Touch() {
    }

    /** The shown control that a tap on these words reaches, or null. */
    public static View control(View root, String label) {
        return controlOf(root, v -> shows(v, label));
    }

    /** Taps the control that shows these words; fails when none shows them or it is disabled. */
    public static void tap(View root, String label) {
        click(root, control(root, label), "shows", label);
    }

    /** Taps the control that shows these words on the activity's window; fails as {@link #tap(View, String)} does. */
    public static void tap(Activity activity, String label) {
        tap(activity.getWindow().getDecorView(), label);
    }

    /**
     * Taps a caption that holds more than these words, such as "What to count (tap to choose)" for
     * "What to count": a control that shows exactly these words comes first, else the first shown text
     * that contains them, and the tap goes to what takes it there. Fails when none or it is disabled.
     */
    public static void tapCaptionContaining(View root, String words) {
        View target = control(root, words);
        if (target == null) {
            target = controlOf(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(words));
        }
        click(root, target, "contains", words);
    }

    /**
     * The shown view that itself reads these words (its text, its hint when empty, or its
     * description), not the control a tap on them reaches; null if none. For checking a label's
     * own state (enabled, shown) or waiting for it.
     */
    public static View labelled(View root, String label) {
        return shown(root, v -> shows(v, label));
    }

    /** The shown view whose description (the name of its picture) is these words, or null; text is not read. */
    public static View described(View root, String description) {
        return shown(root, v -> v.getContentDescription() != null && description.contentEquals(v.getContentDescription()));
    }

    /** Picks the row of a dialog's list that reads this label; fails when no row does. */
    public static void choose(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(label)) {
                Shadows.shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row \"" + label + "\"");
    }

    /** The text field whose hint is these words, or null. */
    public static EditText field(View root, String hint) {
        View found = shown(root, v -> v instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) v).getHint()))
                || v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())));
        return found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
    }

    /** The shown text field whose hint holds these words among more, such as "Exam name" in "Exam name (required)"; null if none. */
    public static EditText fieldWithHintContaining(View root, String words) {
        return (EditText) shown(root, v -> v instanceof EditText && ((EditText) v).getHint() != null
                && ((EditText) v).getHint().toString().contains(words));
    }

    /** The text input box around the field whose hint is these words (where its error shows), or null. */
    public static TextInputLayout inputLayout(View root, String hint) {
        EditText field = field(root, hint);
        for (ViewParent p = field == null ? null : field.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof TextInputLayout) {
                return (TextInputLayout) p;
            }
        }
        return null;
    }

    /** Clicks the target found for these words; fails when there is none or it is disabled. */
    private static void click(View root, View target, String how, String words) {
        if (target == null) {
            throw new AssertionError("Nothing to tap " + how + " \"" + words + "\": " + Views.texts(root));
        }
        if (!target.isEnabled()) {
            throw new AssertionError("\"" + words + "\" is disabled");
        }
        target.performClick();
    }

    /** The control a tap reaches from the first shown view, depth first, that passes the test and has one; or null. */
    private static View controlOf(View root, Predicate<View> reads) {
        View label = shown(root, v -> reads.test(v) && tappable(root, v) != null);
        return label == null ? null : tappable(root, label);
    }

    /** The first shown view under root (root itself first), depth first, that passes the test; or null. */
    private static View shown(View root, Predicate<View> test) {
        return Views.first(root, v -> v.isShown() && test.test(v));
    }

    /** The view itself or the nearest view around it, up to root, that takes a tap; null if none. */
    private static View tappable(View root, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View && v != root ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                return v;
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
