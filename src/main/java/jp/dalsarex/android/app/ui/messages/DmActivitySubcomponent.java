/*
 * Declares the Dagger injector for DmActivity along with a factory that creates one for each
 * activity instance.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.messages.dm.DmActivity;

public interface DmActivitySubcomponent extends AndroidInjector<DmActivity> {
  interface Factory extends AndroidInjector.Factory<DmActivity> {}
}
