/*
 * Wrapper that carries a single Emergency notice in its emergency field.
 */
package jp.dalsarex.android.app.models;

public class EmergencyCommand {

    public Emergency emergency;

}
