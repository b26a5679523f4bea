/*
 * Stores a ViewModelFactory for LeaveViewModel into a LeaveActivity's viewModelFactory field,
 * replacing whatever that field held before.
 */
package jp.dalsarex.android.app.ui.settings.leave;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class LeaveActivityInjector {
    public static void setEventSource(LeaveActivity instance, ViewModelFactory<LeaveViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
