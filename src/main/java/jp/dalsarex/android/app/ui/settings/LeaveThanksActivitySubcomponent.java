/*
 * Declares the Dagger Android injector for LeaveThanksActivity, and its nested Builder as the
 * matching AndroidInjector factory.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity;

public interface LeaveThanksActivitySubcomponent extends AndroidInjector<LeaveThanksActivity> {

    interface Builder extends AndroidInjector.Factory<LeaveThanksActivity> {}
}
