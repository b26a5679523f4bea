/*
 * Declares bookshelf navigation, including a result round trip where openBookshelfForResult starts
 * a screen through a launcher the caller registered and parseMaterial turns the Intent that comes
 * back into a BookshelfMaterial. A nested Holder singleton is created when the interface
 * initializes holderLoaded, and DefaultImpls calls goToLearningMaterialReviews with page replaced
 * by a default when a mask bit asks for it.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import jp.dalsarex.android.app.entity.room.BookshelfMaterial;

/**
 * 本棚に関するナビゲーション制御
 */
public interface BookshelfNavigator {

    void goToLearningMaterialReviews(final Context context, final String page, final String category, final String label);

    void openBookshelfTab(final Context context, final int tabIndex);

    void openBookshelfForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    /**
     * Meant to receive the result Intent delivered to the launcher that was passed to
     * openBookshelfForResult.
     */
    BookshelfMaterial parseMaterial(final Intent data);

    void openMaterial(final Context context, final String materialCode);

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
     * Interface fields are implicitly public static final, so this runs loadHolder once, when the
     * interface itself is initialized.
     */
    boolean holderLoaded = loadHolder();

    final class DefaultImpls {
        // Fills in the default value of page when bit 1 of mask is set.
        public static void goToLearningMaterialReviews$default(BookshelfNavigator navigator, Context context,
                String page, String category, String label, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper rejects by throwing.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToLearningMaterialReviews");
            }
            // For example, mask 2 discards the given page and uses the default; mask 0 passes page
            // through unchanged; no other bit affects this call.
            navigator.goToLearningMaterialReviews(context, (mask & 2) != 0 ? "" : page, category, label);
        }
    }
}
