/*
 * Creates StudyRecordCreateViewModel instances. The factory keeps eight Providers for the view
 * model's injected dependencies, and get(t) combines a string from the caller with one value from
 * each provider. newInstance passes everything to the view model constructor, with the string
 * first. RecordFactoryProvider wraps this class so that callers reach it through
 * StudyRecordCreateViewModel.Factory.create(t).
 */
package jp.dalsarex.android.app.ui.record;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.StudyRecordsRepository;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;

public final class RecordFactory {
  private final Provider<Context> contextProvider;

  private final Provider<BookshelfRepository> repositoryProvider;

  private final Provider<StudyRecordsRepository> clockProvider;

  private final Provider<ExternalServicesRepository> preferencesProvider;

  private final Provider<MeasurementRepository> settingsProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<PreferencesRepository> userProvider;

  private final Provider<TutorialPresenter> loggerProvider;

  /**
   * The parameter order is positional and must match create and the call in get: context,
   * bookshelf, study records, external services, measurement, analytics, preferences, then
   * tutorial presenter.
   */
  public RecordFactory(Provider<Context> contextProvider,
      Provider<BookshelfRepository> repositoryProvider,
      Provider<StudyRecordsRepository> clockProvider,
      Provider<ExternalServicesRepository> preferencesProvider,
      Provider<MeasurementRepository> settingsProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<PreferencesRepository> userProvider,
      Provider<TutorialPresenter> loggerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RecordFactory create(Provider<Context> contextProvider,
      Provider<BookshelfRepository> repositoryProvider,
      Provider<StudyRecordsRepository> clockProvider,
      Provider<ExternalServicesRepository> preferencesProvider,
      Provider<MeasurementRepository> settingsProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<PreferencesRepository> userProvider,
      Provider<TutorialPresenter> loggerProvider) {
    return new RecordFactory(contextProvider, repositoryProvider, clockProvider, preferencesProvider, settingsProvider, analyticsProvider, userProvider, loggerProvider);
  }

  /**
   * The string t is the only argument that doesn't come from a provider; it is passed first and
   * unchanged to the view model constructor.
   */
  public static StudyRecordCreateViewModel newInstance(String t, Context context,
      BookshelfRepository learningMaterialsRepository, StudyRecordsRepository r, ExternalServicesRepository o,
      MeasurementRepository s, FirebaseAnalytics a, PreferencesRepository u,
      TutorialPresenter learningRecordRouter) {
    return new StudyRecordCreateViewModel(t, context, learningMaterialsRepository, r, o, s, a, u, learningRecordRouter);
  }

  /**
   * Each call reads all eight providers again and constructs a new view model. For example,
   * get("a") followed by get("b") yields two distinct view models, each holding its own string.
   */
  public StudyRecordCreateViewModel get(String t) {
    return newInstance(t, contextProvider.get(), repositoryProvider.get(), clockProvider.get(), preferencesProvider.get(), settingsProvider.get(), analyticsProvider.get(), userProvider.get(), loggerProvider.get());
  }
}
