package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity;

/**
 * Subcomponent for ExternalAppsActivity; it declares no members of its own.
 */
public interface ExternalAppsActivitySubcomponent extends b_2<ExternalAppsActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<ExternalAppsActivity> {}
}
