/*
 * Holds one int compile-time constant, inlined into every class that reads it.
 */
package jp.dalsarex.android.app.ui.college;

public final class SingleCollegeResIds {
    public static final int idSingle = 2131558421;
}
