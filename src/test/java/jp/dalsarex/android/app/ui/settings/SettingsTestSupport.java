package jp.dalsarex.android.app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.util.function.Function;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.ui.settings.binding.SettingsMenuBinding;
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

    /** Taps the menu entry the function picks and starts the screen it opens. */
    public static Activity openFromMenu(Function<SettingsMenuBinding, View> entry) {
        SettingsActivity settings = openSettings();
        entry.apply(binding(settings)).performClick();
        Intent next = AppTestSupport.nextStarted(settings);
        return (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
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
