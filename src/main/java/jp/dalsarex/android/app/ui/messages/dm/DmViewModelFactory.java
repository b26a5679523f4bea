/*
 * Builds DmViewModel instances from a Message chosen at run time plus a Context and three
 * repositories supplied by injection. The constructor keeps providers. get(message) resolves all
 * four of them at call time and passes them, with the message, to newInstance, which is the one
 * place that calls the DmViewModel constructor. create is a static alias for the constructor, and
 * DmViewModelFactoryHolder exposes an instance of this class through DmViewModel.Factory.
 */
package jp.dalsarex.android.app.ui.messages.dm;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.MessageRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class DmViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DmViewModelFactory(
      Provider<Context> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static DmViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DmViewModelFactory(
        contextProvider,
        messageRepositoryProvider,
        meRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * The argument order mirrors the DmViewModel constructor, message first; callers that already
   * hold the dependencies can use this directly.
   */
  public static DmViewModel newInstance(
      Message message,
      Context context,
      MessageRepository messageRepository,
      MeRepository meRepository,
      PreferencesRepository preferencesRepository) {
    return new DmViewModel(
        message, context, messageRepository, meRepository, preferencesRepository);
  }

  /**
   * Every call builds a new DmViewModel. The four providers are asked again each time, so whether
   * the Context and repositories are shared depends on what the providers return.
   */
  public DmViewModel get(Message message) {
    return newInstance(
        message,
        contextProvider.get(),
        messageRepositoryProvider.get(),
        meRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }
}
