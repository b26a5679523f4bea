/*
 * Pairs an integer exam-type value with its display name.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class CollegeExamType implements Serializable {

	public int value;

	public String name;
}
