/*
 * Writes the detail view model factory directly into the activity's factory field, and sets or
 * checks nothing else.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

public final class EventCountdownDetailActivityInjector {
    public static void injectViewModelFactory(EventCountdownDetailActivity eventCountdownDetailActivity,
                                              EventCountdownDetailViewModel.Factory factory) {
        eventCountdownDetailActivity.factory = factory;
    }
}
