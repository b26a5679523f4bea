package jp.dalsarex.android.app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.Touch;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings as a signed-in user reaches it: the settings menu, one of its entries, the screen it opens. */
public final class SettingsTestSupport {
    private SettingsTestSupport() {
    }

    public static SettingsActivity openSettings() {
        return Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Taps the settings entry that shows these words and starts the screen it opens. */
    public static Activity openFromMenu(String entry) {
        SettingsActivity settings = openSettings();
        return open(settings, entry);
    }

    /** Taps what shows these words on the activity and starts the screen it opens. */
    public static Activity open(Activity from, String label) {
        tap(from, label);
        Intent next = AppTestSupport.nextStarted(from);
        return (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /** The profile's basic information (Profile, then its first entry), once it shows the user's nickname and grade. */
    public static Activity openBasicInformation() {
        Activity screen = open(openFromMenu("Profile"), "Nickname, grade and basic information");
        AppTestSupport.waitFor(() -> field(screen, "Nickname").getText().length() > 0 && field(screen, "Grade").getText().length() > 0);
        return screen;
    }

    /** The control that shows these words on the activity, once it shows. */
    public static View control(Activity activity, String label) {
        return AppTestSupport.waitFor(() -> Touch.control(activity.getWindow().getDecorView(), label));
    }

    /** Taps what shows these words on the activity, once it shows; it must be enabled. */
    public static void tap(Activity activity, String label) {
        control(activity, label);
        Touch.tap(activity.getWindow().getDecorView(), label);
    }

    /** The text field of the activity whose hint is these words, once it shows. */
    public static android.widget.EditText field(Activity activity, String hint) {
        return AppTestSupport.waitFor(() -> Touch.field(activity.getWindow().getDecorView(), hint));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data binding of the activity's content view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** True when a TextView showing this text is on the activity's window (a snackbar, a message). */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The message of the dialog shown last, once one shows. */
    public static String dialogMessage() {
        android.app.Dialog dialog = AppTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        AppTestSupport.waitFor(dialog::isShowing);
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) if (find(group.getChildAt(k), text)) return true;
        }
        return false;
    }
}
