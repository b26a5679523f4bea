/*
 * Dagger Android injector for PresetIconDialog; its Builder returns an injector for the given
 * dialog instance.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog;

public interface PresetIconDialogSubcomponent
        extends AndroidInjector<PresetIconDialog> {

    interface Builder extends AndroidInjector.Factory<PresetIconDialog> {}
}
