package jp.dalsarex.android.app.ui.college;

import f.a.b_2;

/**
 * The Builder is typed to the same SelectPrefecturesBottomSheet as the interface.
 */
public interface SelectPrefecturesBottomSheetSubcomponent extends b_2<SelectPrefecturesBottomSheet> {
  public static interface Builder extends b_2.a<SelectPrefecturesBottomSheet> {}
}
