/*
 * Declares study-goal navigation. openGoalsForResult passes a list of StudyGoal items into a
 * screen started by the caller's launcher, and parseGoals reads a list back from the returned
 * Intent. The goal editor can be opened directly or for a result.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import jp.dalsarex.android.app.entity.network.StudyGoal;

public interface StudyGoalNavigator {

    /**
     * Evaluated during interface initialization, this creates the Holder singleton through
     * loadHolder.
     */
    boolean holderLoaded = loadHolder();

    void openGoalsForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher,
            final List<StudyGoal> goals
    );

    void openGoals(final Context context);

    void openGoalEditorForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    void openGoalEditor(final Context context);

    List<StudyGoal> parseGoals(final Intent data);

    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {}
    }

    // Touches the holder so that it is initialized together with the interface.
    static boolean loadHolder() {
        final Holder __markerSingleton = Holder.instance;
        return true;
    }
}
