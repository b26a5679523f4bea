/*
 * Response wrapping the list of StudyUnit models returned by the study units index.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyUnit;

/**
 * StudyUnitsIndexResponse.
 */
public class StudyUnitsIndexResponse {

    public List<StudyUnit> units;

}
