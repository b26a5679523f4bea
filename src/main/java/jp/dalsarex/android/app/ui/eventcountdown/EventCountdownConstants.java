/*
 * Three integer type codes, with TYPE_NONE defined as zero.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

public class EventCountdownConstants {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_DAYS = 25;
    public static final int TYPE_MAX = 87;

}
