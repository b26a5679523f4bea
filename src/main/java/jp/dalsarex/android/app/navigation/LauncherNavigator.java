/*
 * Declares a result round trip: openForResult starts a screen through the caller's launcher, and
 * parseResult extracts a String from the Intent that comes back.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public interface LauncherNavigator {

    void openForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    String parseResult(final Intent data);

    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {}
    }

    // Touches the holder so that it is initialized together with the interface.
    static boolean loadHolder() {
        final Holder __markerSingleton = Holder.instance;
        return true;
    }

    /**
     * Implicitly static; evaluating it runs loadHolder, which creates the Holder instance once.
     */
    boolean holderLoaded = loadHolder();
}
