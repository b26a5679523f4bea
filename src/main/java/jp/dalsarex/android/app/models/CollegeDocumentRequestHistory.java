/*
 * Records a requested college document with its request and send times kept as strings.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class CollegeDocumentRequestHistory implements Serializable {

	public CollegeDocument collegeDoc;

	public String requestedAt;

	public String sentAt;

}
