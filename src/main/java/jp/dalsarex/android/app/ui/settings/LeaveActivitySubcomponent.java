/*
 * Declares the Dagger Android injector for LeaveActivity with a nested factory interface; no
 * members are added.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.leave.LeaveActivity;

public interface LeaveActivitySubcomponent extends AndroidInjector<LeaveActivity> {

    interface Builder extends AndroidInjector.Factory<LeaveActivity> {}
}
