/*
 * Holds one contact entry for a college overview: addressee, postal address, telephone and fax,
 * keyed by code.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class CollegeOverviewContact implements Serializable {

	public long collegeOverviewId;

	public String code;

	public String addressee;

	public String zipCode;

	public String address;

	public String telephoneNumber;

	public String faxNumber;
}
