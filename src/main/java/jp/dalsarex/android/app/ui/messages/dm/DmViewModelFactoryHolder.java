/*
 * Exposes DmViewModelFactory through the DmViewModel.Factory interface by turning create(message)
 * into a get(message) call. The static create wraps a single holder in a Dagger InstanceFactory,
 * so every get() on the returned Provider yields that same holder.
 */
package jp.dalsarex.android.app.ui.messages.dm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.Message;

public final class DmViewModelFactoryHolder implements DmViewModel.Factory {
  private final DmViewModelFactory dmViewModelFactory;

  DmViewModelFactoryHolder(DmViewModelFactory dmViewModelFactory) {
    this.dmViewModelFactory = dmViewModelFactory;
  }

  @Override
  public DmViewModel create(Message message) {
    return dmViewModelFactory.get(message);
  }

  public static Provider<DmViewModel.Factory> create(
      DmViewModelFactory dmViewModelFactory) {
    return InstanceFactory.create(new DmViewModelFactoryHolder(dmViewModelFactory));
  }
}
