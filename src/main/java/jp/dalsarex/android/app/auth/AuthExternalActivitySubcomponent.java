/*
 * Declares the Dagger Android injector for AuthExternalActivity and the factory type that builds
 * that injector.
 */
package jp.dalsarex.android.app.auth;

import dagger.android.AndroidInjector;

public interface AuthExternalActivitySubcomponent extends AndroidInjector<AuthExternalActivity> {
  interface Builder extends AndroidInjector.Factory<AuthExternalActivity> {}
}
