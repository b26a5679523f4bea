/*
 * Exposes a single boolean query, isActive, for implementations to answer.
 */
package jp.dalsarex.android.app.ui.common.util;

public interface ActivityChecker {
    boolean isActive();
}
