/*
 * Three plain constants naming tracker targets, with ALL among them.
 */
package jp.dalsarex.android.app.enums;

public enum TrackerType {
    FLURRY,
    REPRO,
    ALL
}
