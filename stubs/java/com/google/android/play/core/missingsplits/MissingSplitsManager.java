// Stand-in for Play Core's MissingSplitsManager: when the manifest says splits are required
// (meta-data com.android.vending.splits.required) and the installed app has no split APKs, it
// disables the app's activities and answers true, so the Application stops starting up.
package com.google.android.play.core.missingsplits;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MissingSplitsManager {
    private final Context context;

    MissingSplitsManager(Context context) {
        this.context = context;
    }

    public boolean disableAppIfMissingRequiredSplits() {
        if (!isMissingRequiredSplits()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    pm.setComponentEnabledSetting(new ComponentName(context, activity.name),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Our own package is always installed.
        }
        return true;
    }

    private boolean isMissingRequiredSplits() {
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            boolean required = app.metaData != null && app.metaData.getBoolean("com.android.vending.splits.required", false);
            return required && (app.splitSourceDirs == null || app.splitSourceDirs.length == 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
