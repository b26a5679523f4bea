/*
 * Static setters that assign dependencies into the fields of a UserQrCodeActivity, each setter
 * filling one field. Because they write the fields directly, those fields cannot be private, and
 * they stay unset until these methods are called. The parameter names do not always match the
 * field names: a LauncherNavigator goes to barcodeRouter and a PreferencesRepository goes to
 * repository, so match fields by type and target name.
 */
package jp.dalsarex.android.app.ui.barcode;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.LauncherNavigator;
import jp.dalsarex.android.app.repository.PreferencesRepository;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class UserQrCodeActivityInjector {
    public static void injectRepository(UserQrCodeActivity target, LauncherNavigator repository) {
        target.barcodeRouter = repository;
    }

    public static void injectImagePicker(UserQrCodeActivity target, EasyImage imagePicker) {
        target.easyImage = imagePicker;
    }

    public static void injectUserSession(UserQrCodeActivity target, PreferencesRepository userSession) {
        target.repository = userSession;
    }

    public static void injectPreferences(UserQrCodeActivity target, AccountPageNavigator userDetailRouter) {
        target.userDetailRouter = userDetailRouter;
    }
}
