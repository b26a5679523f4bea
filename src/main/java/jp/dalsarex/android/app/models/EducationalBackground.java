/*
 * Groups high school and college background; only the high-school field maps to an explicit JSON
 * name, high_school, while college uses its field name.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationalBackground implements Serializable {
	@SerializedName("high_school")
	public EducationalBackgroundHighSchool highSchool;

	public EducationalBackgroundCollege college;
}
