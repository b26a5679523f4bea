/*
 * Declares the Dagger Android injector for SelectPrefecturesBottomSheet; its nested Builder is the
 * factory that creates one injector per sheet.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.android.AndroidInjector;

public interface SelectPrefecturesBottomSheetSubcomponent extends AndroidInjector<SelectPrefecturesBottomSheet> {
  public static interface Builder extends AndroidInjector.Factory<SelectPrefecturesBottomSheet> {}
}
