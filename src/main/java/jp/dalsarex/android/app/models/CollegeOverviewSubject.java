/*
 * Describes one subject within a department, with cost, capacity and degree kept as strings, plus
 * its own appeals and campuses.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

public class CollegeOverviewSubject implements Serializable {

    public long id;

    public String code;

    public Integer sequence;

    public String name;

    public String imageUrl;

    public String catchCopy;

    public String initialCost;

    public String capacity;

    public String degreeName;

    public String comment;

    public List<CollegeOverviewAppeal> appeals;

    public List<CollegeOverviewCampus> campuses;
}
