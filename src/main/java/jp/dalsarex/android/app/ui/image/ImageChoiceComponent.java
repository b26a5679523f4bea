/*
 * Dagger injector type for ImageChoiceActivity, with a nested factory through which injectors are
 * created.
 */
package jp.dalsarex.android.app.ui.image;

import dagger.android.AndroidInjector;

/**
 * ImageChoiceActivity に依存を注入するコンポーネントです。
 */
public interface ImageChoiceComponent extends AndroidInjector<ImageChoiceActivity> {

    interface Builder extends AndroidInjector.Factory<ImageChoiceActivity> {
    }
}
