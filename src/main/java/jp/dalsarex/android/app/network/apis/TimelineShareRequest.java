/*
 * Request body holding an optional comment, which stays null until a caller sets one.
 */
package jp.dalsarex.android.app.network.apis;

public class TimelineShareRequest {
    public String comment = null;
}
