/*
 * Holder for the privacy level chosen for examination information.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.enums.PrivacyVisibility;

public class ExaminationVisibility {
    public PrivacyVisibility examinationVisibility;
}
