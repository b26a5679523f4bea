/*
 * Search condition attached to educational background results. Both fields are boxed and may be
 * null.
 */
package jp.dalsarex.android.app.network.apis;

public class EducationalBackgroundSearchCondition {
    public String keyword;
    public Long microtime;
}
