/*
 * High school record with its user count, plus ByInitial, which groups schools under one initial
 * string. usersCount is boxed and can be null.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

public class HighSchool {

    public int highSchoolNumber;

    public int locationCode;

    public String nameKana;

    public String name;

    public String location;

    public Integer usersCount;

    public static class ByInitial {

        public String initial;

        public List<HighSchool> highSchools;

    }

}
