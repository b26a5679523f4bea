package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment;

/**
 * Subcomponent for GoogleLinkFragment; it declares no members of its own.
 */
public interface ExternalAppsPresenterSubcomponent extends b_2<GoogleLinkFragment> {

    interface Builder extends b_2.a<GoogleLinkFragment> {}
}
