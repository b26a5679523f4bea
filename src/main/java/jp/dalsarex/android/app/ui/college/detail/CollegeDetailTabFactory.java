package jp.dalsarex.android.app.ui.college.detail;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.TimelineFeedRepository;

/**
 * Builds feed view models from a details string supplied by the caller plus a TimelineFeedRepository
 * taken from the provider.
 */
public final class CollegeDetailTabFactory {
  private final Provider<TimelineFeedRepository> provider;

  public CollegeDetailTabFactory(Provider<TimelineFeedRepository> provider) {
    this.provider = provider;
  }

  /**
   * The provider is asked on every call, so the repository is resolved per view model, not once.
   */
  public CollegeDetailFeedViewModel provide(String details) {
    return new CollegeDetailFeedViewModel(
        details,
        provider.get());
  }

  public static CollegeDetailTabFactory create(Provider<TimelineFeedRepository> provider) {
    return new CollegeDetailTabFactory(provider);
  }

  public static CollegeDetailFeedViewModel newInstance(String details, TimelineFeedRepository provider) {
    return new CollegeDetailFeedViewModel(details, provider);
  }
}
