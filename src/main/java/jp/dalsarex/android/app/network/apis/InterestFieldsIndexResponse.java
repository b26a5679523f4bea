/*
 * Holds the interest-field list deserialized from the interest_fields response.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.InterestField;

public class InterestFieldsIndexResponse {
    public List<InterestField> interestFields;
}
