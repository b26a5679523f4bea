/*
 * Dagger injector for ReportLogFragment, with Builder serving as its AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.android.AndroidInjector;

public interface ReportLogFragmentComponent extends AndroidInjector<ReportLogFragment> {
    public interface Builder extends AndroidInjector.Factory<ReportLogFragment> {
    }
}
