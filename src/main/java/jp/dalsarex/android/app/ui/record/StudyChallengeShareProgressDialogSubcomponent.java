/*
 * Declares the dagger.android injector for StudyChallengeShareProgressDialog, with a nested
 * Factory that creates one for each dialog.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

public interface StudyChallengeShareProgressDialogSubcomponent extends AndroidInjector<StudyChallengeShareProgressDialog> {
  public interface Factory extends AndroidInjector.Factory<StudyChallengeShareProgressDialog> {
  }
}
