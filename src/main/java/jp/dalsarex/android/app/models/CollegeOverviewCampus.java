/*
 * Describes one campus with its prefecture, code, name, address and access notes, ordered by
 * sequence.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

import jp.dalsarex.android.app.enums.Prefecture;

public class CollegeOverviewCampus implements Serializable {

	public Prefecture prefecture;

	public Integer sequence;

	public String code;

	public String name;

	public String comment;

	public String address;

	public String access;
}
