/*
 * Serializable pair of a key name and a display label.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class UserOrganization implements Serializable {
    public String keyName;
    public String label;
}
