package jp.dalsarex.android.app.ui.walkthrough.registration;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.walkthrough.R;

/** The registration screens' steps as a user meets them: the step shown, its fields, and time passing. */
public final class RegistrationTestSupport {
    private RegistrationTestSupport() {
    }

    /** Lets the screens' delayed checks (password strength, name check) run, then their answers arrive. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets about a second of real time pass with the main looper running, for answers that change nothing visible. */
    static void settle() {
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The step fragment the activity's nav host shows, once it is of the given class. */
    static Fragment step(FragmentActivity activity, Class<? extends Fragment> type) {
        return AppTestSupport.waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(shown) && shown.getView() != null ? shown : null;
        });
    }

    /** The text input (TextInputLayout) whose hint is this text, as a user finds it, or null. */
    public static TextInputLayout layout(View view, String hint) {
        if (view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return (TextInputLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = layout(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The field with this hint. */
    public static EditText field(View root, String hint) {
        TextInputLayout layout = layout(root, hint);
        if (layout == null) {
            throw new AssertionError("no field \"" + hint + "\"");
        }
        return layout.getEditText();
    }

    /** Types into the field with this hint. */
    public static void type(View root, String hint, String text) {
        field(root, hint).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control that shows this label. */
    public static void tap(View root, String label) {
        TextView control = Views.withText(root, label);
        if (control == null) {
            throw new AssertionError("no \"" + label + "\" among " + Views.texts(root));
        }
        control.performClick();
    }
}
