/*
 * Declares the Dagger Android injector for the GoogleLinkFragment fragment and a nested factory
 * interface for creating it.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment;

public interface GoogleLinkFragmentSubcomponent extends AndroidInjector<GoogleLinkFragment> {

    interface Builder extends AndroidInjector.Factory<GoogleLinkFragment> {}
}
