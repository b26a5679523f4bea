/*
 * Declares showing a dialog, a bottom sheet or a picker on a supplied FragmentManager, plus
 * opening a settings screen from a Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface FragmentNavigator{

    void showDialog(final FragmentManager fragmentManager);

    void showBottomSheet(final FragmentManager fragmentManager);

    void showPicker(final FragmentManager fragmentManager);

    void openSettings(final Context context);
}
