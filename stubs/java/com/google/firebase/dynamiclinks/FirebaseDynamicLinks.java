// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served):
// reads the deep link out of a long Dynamic Link in the launch intent (its "link" query
// parameter). Short links need the Dynamic Links server, which is not reachable here, so they and
// intents without a link resolve to null, as a non-Dynamic-Link launch does.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks() {
            };
        }
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return getDynamicLink(data);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        if (dynamicLink == null || !dynamicLink.isHierarchical()) {
            return Tasks.forResult(null);
        }
        String link = dynamicLink.getQueryParameter("link");
        if (link == null || link.isEmpty()) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link), System.currentTimeMillis()));
    }
}
