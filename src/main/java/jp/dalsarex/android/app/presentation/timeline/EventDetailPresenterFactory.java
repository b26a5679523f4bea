/*
 * Creates TimelineEventDetailViewModel objects from two values the caller gives at runtime,
 * eventId and feedType, plus five dependencies taken from stored providers. It does not implement
 * Dagger's Factory, because its create method needs those runtime arguments.
 * EventDetailPresenterFactoryImpl wraps it to expose the TimelineEventDetailViewModel.Factory
 * interface. The instance create method resolves the providers and hands everything to the static
 * newInstance.
 */
package jp.dalsarex.android.app.presentation.timeline;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.StudyAchievementsRepository;
import jp.dalsarex.android.app.repository.StudyRecordsRepository;
import jp.dalsarex.android.app.repository.TimelineRepository;

public final class EventDetailPresenterFactory {
  /**
   * Field names do not follow their types: repositoryProvider holds TimelineRepository,
   * settingsProvider holds StudyRecordsRepository, analyticsProvider holds
   * StudyAchievementsRepository and sessionProvider holds PreferencesRepository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TimelineRepository> repositoryProvider;

  private final Provider<StudyRecordsRepository> settingsProvider;

  private final Provider<StudyAchievementsRepository> analyticsProvider;

  private final Provider<PreferencesRepository> sessionProvider;

  public EventDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<TimelineRepository> repositoryProvider, Provider<StudyRecordsRepository> settingsProvider,
      Provider<StudyAchievementsRepository> analyticsProvider,
      Provider<PreferencesRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call queries all five providers again and builds a new view model for the given event.
   * For example, create(42, type) passes 42 and type first and the provider values after them, in
   * field order.
   */
  public TimelineEventDetailViewModel create(int eventId, FeedItemType feedType) {
    return newInstance(eventId, feedType, contextProvider.get(), repositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  /**
   * Overloads the instance create by parameter list: this static version takes the five providers
   * and returns a new factory, while the instance version takes eventId and feedType and returns a
   * view model.
   */
  public static EventDetailPresenterFactory create(Provider<Context> contextProvider,
      Provider<TimelineRepository> repositoryProvider, Provider<StudyRecordsRepository> settingsProvider,
      Provider<StudyAchievementsRepository> analyticsProvider,
      Provider<PreferencesRepository> sessionProvider) {
    return new EventDetailPresenterFactory(contextProvider, repositoryProvider, settingsProvider, analyticsProvider, sessionProvider);
  }

  /**
   * The order of the runtime arguments followed by the dependencies must match the
   * TimelineEventDetailViewModel constructor; nothing is checked or stored here.
   */
  public static TimelineEventDetailViewModel newInstance(int eventId, FeedItemType feedType,
      Context context, TimelineRepository timelineRepository,
      StudyRecordsRepository studyRecordsRepository,
      StudyAchievementsRepository studyAchievementsRepository,
      PreferencesRepository preferencesRepository) {
    return new TimelineEventDetailViewModel(eventId, feedType, context, timelineRepository,
        studyRecordsRepository, studyAchievementsRepository, preferencesRepository);
  }
}
