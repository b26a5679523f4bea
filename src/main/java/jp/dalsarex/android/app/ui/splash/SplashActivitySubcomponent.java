/*
 * Dagger-Android injector for SplashActivity; its nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package jp.dalsarex.android.app.ui.splash;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Builder extends AndroidInjector.Factory<SplashActivity> {
  }
}
