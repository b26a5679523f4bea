package jp.dalsarex.android.app.ui.walkthrough.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import jp.dalsarex.android.app.AppTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs what an activity started for a result, as Android would: the started screen (and whatever it
 * starts in turn, e.g. the provider's own sign-in screen) runs until it finishes, then its result goes back.
 */
public final class ProviderScreens {
    private ProviderScreens() {
    }

    public static Activity runStartedForResult(Activity parent) {
        ShadowActivity.IntentForResult started = AppTestSupport.waitFor(() -> shadowOf(parent).getNextStartedActivityForResult());
        Activity child;
        try {
            child = (Activity) Robolectric.buildActivity(
                    Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        while (true) {
            AppTestSupport.waitFor(() -> child.isFinishing() || shadowOf(child).peekNextStartedActivityForResult() != null);
            if (child.isFinishing()) break;
            runStartedForResult(child);
        }
        // The started screens are on record app-wide: drop them, so that what the parent starts next comes first.
        while (shadowOf(parent).getNextStartedActivity() != null) {
        }
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return child;
    }
}
