/*
 * Carries a single reportable flag read through a Moshi-generated adapter, with value-based
 * equals, hashCode and toString.
 */
package jp.dalsarex.android.app.entity.network.response;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpamReportableResponse {
    private final boolean reportable;

    public SpamReportableResponse(boolean reportable) {
        this.reportable = reportable;
    }

    public final boolean getReportable() {
        return reportable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpamReportableResponse)) {
            return false;
        }
        SpamReportableResponse spamReportableResponse = (SpamReportableResponse) other;
        return this.reportable == spamReportableResponse.reportable;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so only two hash values exist, and equal objects
        // always share one.
        boolean value = this.reportable;
        return (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SpamReportableResponse(" +
                "reportable=" + reportable +
                ")";
    }
}
