package jp.dalsarex.android.app.ui.walkthrough.registration;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.walkthrough.R;

/** The registration screens' steps as a user meets them: the step shown, typing into its fields, and time passing. */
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

    /** Types into the field with this hint, then lets the main looper run. */
    public static void type(View root, String hint, String text) {
        EditText field = Touch.field(root, hint);
        if (field == null) {
            throw new AssertionError("no field \"" + hint + "\"");
        }
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The password step: a strong password typed twice, then Next. */
    static void choosePassword(FragmentActivity account) {
        View password = step(account, RegistrationPasswordFragment.class).requireView();
        type(password, "Password", "Str0ng-Passw0rd");
        pass(600);
        AppTestSupport.waitFor(() -> Touch.field(password, "Password again, to confirm").isEnabled());
        type(password, "Password again, to confirm", "Str0ng-Passw0rd");
        AppTestSupport.waitFor(() -> Views.withText(password, "Next").isEnabled());
        Touch.tap(password, "Next");
    }
}
