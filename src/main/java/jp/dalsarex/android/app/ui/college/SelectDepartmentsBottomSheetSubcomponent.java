/*
 * Declares the Dagger Android injector for SelectDepartmentsBottomSheet; its nested Builder is the
 * factory that creates one injector per sheet.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.android.AndroidInjector;

public interface SelectDepartmentsBottomSheetSubcomponent extends AndroidInjector<SelectDepartmentsBottomSheet> {
  public static interface Builder extends AndroidInjector.Factory<SelectDepartmentsBottomSheet> {}
}
