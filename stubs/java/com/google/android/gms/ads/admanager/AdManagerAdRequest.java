// Stand-in for Google Ad Manager's ad request: keeps the publisher-provided id and the custom
// targeting the app sets.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import android.text.TextUtils;
import java.util.List;

/**
 * Unlike the SDK's class, does not extend AdRequest, so it fits no AdRequest parameter.
 */
public final class AdManagerAdRequest {
    private final String publisherProvidedId;
    private final Bundle customTargeting;

    AdManagerAdRequest(Builder builder) {
        publisherProvidedId = builder.publisherProvidedId;
        customTargeting = new Bundle(builder.customTargeting);
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        private String publisherProvidedId;
        private final Bundle customTargeting = new Bundle();

        public Builder setPublisherProvidedId(String id) {
            publisherProvidedId = id;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            if (values != null) {
                customTargeting.putString(key, TextUtils.join(",", values));
            }
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
