/*
 * Carries a college's profile: identity, descriptive texts, site links, category and division,
 * student and staff details as text, a linked study goal, and nested lists of campuses,
 * departments, appeals and contacts.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;

public class CollegeOverview implements Serializable {

	public long id;

	public String refKey;

	public String name;

	public String catchCopy;

	public String symbolImageUrl;

	public boolean hasDocuments;

	public String presidentName;

	public CollegeCategory category;

	public CollegeDivision division;

	public String conversionType;

	public String siteUrl;

	public String siteUrlSp;

	/**
	 * Kept as text rather than a number.
	 */
	public String foundedYear;

	public String studentsDetail;

	public String studentsSexDetail;

	public String professorsDetail;

	public List<String> prefectures;

	public List<CollegeOverviewCampus> campuses;

	public List<CollegeOverviewDepartment> departments;

	public List<CollegeOverviewAppeal> appeals;

	public List<CollegeOverviewContact> contacts;

	public StudyGoal studyGoal;

	public String famousGraduates;
}
