/*
 * Declares showing a dialog or a sheet through a FragmentManager, and starting a screen from a
 * given Activity.
 */
package jp.dalsarex.android.app.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public interface DialogNavigator {

    void showDialog(final FragmentManager fragmentManager);

    void showSheet(final FragmentManager fragmentManager);

    void openActivity(final Activity activity);
}
