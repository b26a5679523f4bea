/*
 * Builds a MessageViewModel for Dagger. Each get call takes a PreferencesRepository from the
 * provider and constructs a new view model; nothing is cached, so every call returns a distinct
 * instance.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class MessageFactory implements Factory<MessageViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MessageFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // Calls the provider on each request, so whether the repository is shared depends on the
    // provider's own scope.
    return newMessageViewModel(preferencesRepositoryProvider.get());
  }

  public static MessageFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MessageFactory(preferencesRepositoryProvider);
  }

  /** Proxies {@link MessageViewModel#MessageViewModel(PreferencesRepository)}. */
  public static MessageViewModel newMessageViewModel(
      PreferencesRepository preferencesRepository) {
    return new MessageViewModel(preferencesRepository);
  }
}
