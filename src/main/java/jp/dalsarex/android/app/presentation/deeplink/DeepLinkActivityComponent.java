/*
 * Binds Dagger's AndroidInjector and its Factory to DeepLinkActivity, adding no methods of its
 * own.
 */
package jp.dalsarex.android.app.presentation.deeplink;

import dagger.android.AndroidInjector;

public interface DeepLinkActivityComponent extends AndroidInjector<DeepLinkActivity> {
  interface Builder extends AndroidInjector.Factory<DeepLinkActivity> {
  }
}
