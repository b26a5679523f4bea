/*
 * Holds a department genre's key name, label and description.
 */
package jp.dalsarex.android.app.models;

public class DesiredDepartmentGenre {

	public String keyName;

	public String label;

	public String description;
}
