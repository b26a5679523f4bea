/*
 * Declares an injector for SignInActivity together with a nested factory type that produces such
 * injectors.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin;

import dagger.android.AndroidInjector;
public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

    public interface Builder extends AndroidInjector.Factory<SignInActivity> {
    }
}
