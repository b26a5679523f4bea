/*
 * Supplies TimelineFeedRepository objects that combine a TimelineDao, a TimelineFeedApi and a
 * PreferencesRepository, each taken from its own provider. The get method pulls the three values,
 * and newInstance hands them to the constructor with the dao first.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.TimelineFeedApi;
import jp.dalsarex.android.app.database.dao.TimelineDao;

public final class TimelineFeedRepository_Factory implements dagger.internal.Factory<TimelineFeedRepository> {
  private final Provider<TimelineDao> databaseProvider;

  private final Provider<TimelineFeedApi> secondProvider;

  private final Provider<PreferencesRepository> thirdProvider;

  public TimelineFeedRepository_Factory(Provider<TimelineDao> databaseProvider,
      Provider<TimelineFeedApi> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    this.databaseProvider = databaseProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public TimelineFeedRepository get() {
    // Arguments are evaluated left to right, so the dao provider is queried before the api and
    // preferences providers, and a null provider fails here rather than in the constructor.
    return newInstance(databaseProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static TimelineFeedRepository_Factory create(Provider<TimelineDao> databaseProvider,
      Provider<TimelineFeedApi> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    return new TimelineFeedRepository_Factory(databaseProvider, secondProvider, thirdProvider);
  }

  /**
   * Each parameter has a distinct type, so a call with the arguments reordered would not compile.
   */
  public static TimelineFeedRepository newInstance(TimelineDao dao, TimelineFeedApi api,
      PreferencesRepository preferencesRepository) {
    return new TimelineFeedRepository(dao, api, preferencesRepository);
  }
}
