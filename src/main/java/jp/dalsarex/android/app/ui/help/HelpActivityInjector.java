/*
 * Assigns a PreferencesRepository directly into HelpActivity's repository field, which must be
 * visible to this package.
 */
package jp.dalsarex.android.app.ui.help;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/** Injects references into {@link HelpActivity} */
public final class HelpActivityInjector {
  public static void injectRepository(HelpActivity instance, PreferencesRepository repository) {
    instance.repository = repository;
  }
}
