/*
 * Holds a unit name and builds default units from the learning_material_units string array
 * resource.
 */
package jp.dalsarex.android.app.models;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;

public class StudyUnit {

    @SerializedName(value = "unit_name")
    public String unitName;

    /**
     * Returns the first array entry, so the resource must hold at least one item or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static StudyUnit getDefault(Resources res) {
        String[] units = res.getStringArray(R.array.learning_material_units);
        StudyUnit studyUnit = new StudyUnit();
        studyUnit.unitName = units[0];
        return studyUnit;
    }

    /**
     * Creates one StudyUnit per array entry, in resource order; an empty array gives an empty
     * list.
     */
    public static List<StudyUnit> getDefaults(Resources res) {
        String[] units = res.getStringArray(R.array.learning_material_units);
        List<StudyUnit> studyUnits = new ArrayList<>();
        for (String unit : units) {
            StudyUnit studyUnit = new StudyUnit();
            studyUnit.unitName = unit;
            studyUnits.add(studyUnit);
        }
        return studyUnits;
    }
}
