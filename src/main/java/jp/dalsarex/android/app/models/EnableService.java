/*
 * Feature flags. The boxed Boolean can be null when unset, while the primitive defaults to false.
 */
package jp.dalsarex.android.app.models;

public class EnableService {
    public Boolean learningMaterialSearchRetry;
    public boolean requestRegistration;
}
