/*
 * Plain holder for the title and body text of an emergency notice.
 */
package jp.dalsarex.android.app.models;

public class Emergency {

    public String title;

    public String body;

}
