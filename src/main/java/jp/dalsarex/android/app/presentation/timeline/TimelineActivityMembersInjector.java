/*
 * Assigns the given PreferencesRepository directly to the activity's repository field; it must run
 * before the activity first uses that field.
 */
package jp.dalsarex.android.app.presentation.timeline;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class TimelineActivityMembersInjector {

  public static void injectRepository(TimelineActivity activity, PreferencesRepository repository) {
    activity.repository = repository;
  }
}
