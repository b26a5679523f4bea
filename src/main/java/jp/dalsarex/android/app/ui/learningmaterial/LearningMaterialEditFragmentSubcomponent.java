package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog;

/**
 * This is bound to PresetIconDialog, and Builder must use the same type.
 */
public interface LearningMaterialEditFragmentSubcomponent
        extends b_2<PresetIconDialog> {

    interface Builder extends b_2.a<PresetIconDialog> {}
}
