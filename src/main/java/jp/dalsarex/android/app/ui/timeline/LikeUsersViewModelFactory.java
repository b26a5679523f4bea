/*
 * Creates LikeUsersViewModel objects that combine per-call arguments, an event type and an item
 * id, with three repositories held as providers. It does not implement Factory, so callers keep an
 * instance and call create(type, itemId). create resolves each provider and forwards everything to
 * newInstance in constructor order.
 */
package jp.dalsarex.android.app.ui.timeline;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.TimelineFeedRepository;

public final class LikeUsersViewModelFactory {
  private final Provider<TimelineFeedRepository> firstProvider;

  private final Provider<LearningMaterialReviewRepository> secondProvider;

  private final Provider<PreferencesRepository> thirdProvider;

  public LikeUsersViewModelFactory(Provider<TimelineFeedRepository> firstProvider,
      Provider<LearningMaterialReviewRepository> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static LikeUsersViewModelFactory createFactory(
      Provider<TimelineFeedRepository> firstProvider,
      Provider<LearningMaterialReviewRepository> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    return new LikeUsersViewModelFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Parameters keep the constructor's order: type, itemId, then the timeline feed, learning
   * material review and preferences repositories.
   */
  public static LikeUsersViewModel newInstance(TimelineEventType type, int itemId,
      TimelineFeedRepository first, LearningMaterialReviewRepository second,
      PreferencesRepository third) {
    return new LikeUsersViewModel(type, itemId, first, second, third);
  }

  // This is the method used to create a new model with the params.
  public LikeUsersViewModel create(TimelineEventType type, int itemId) {
    // Providers are read on every call; for example, create(TIMELINE_EVENT, 42) resolves all three
    // before the model is built.
    return newInstance(type, itemId, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
