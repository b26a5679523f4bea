package jp.dalsarex.android.app.ui.college.detail;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.TimelineRepository2;

/**
 * Builds feed view models from a details string supplied by the caller plus a TimelineRepository2
 * taken from the provider.
 */
public final class CollegeDetailTabFactory {
  private final Provider<TimelineRepository2> provider;

  public CollegeDetailTabFactory(Provider<TimelineRepository2> provider) {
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

  public static CollegeDetailTabFactory create(Provider<TimelineRepository2> provider) {
    return new CollegeDetailTabFactory(provider);
  }

  public static CollegeDetailFeedViewModel newInstance(String details, TimelineRepository2 provider) {
    return new CollegeDetailFeedViewModel(details, provider);
  }
}
