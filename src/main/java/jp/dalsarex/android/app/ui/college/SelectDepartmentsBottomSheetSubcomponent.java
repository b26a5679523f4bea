package jp.dalsarex.android.app.ui.college;

import f.a.b_2;

/**
 * The Builder is typed to the same SelectDepartmentsBottomSheet as the interface.
 */
public interface SelectDepartmentsBottomSheetSubcomponent extends b_2<SelectDepartmentsBottomSheet> {
  public static interface Builder extends b_2.a<SelectDepartmentsBottomSheet> {}
}
