/*
 * Wraps the organizer list returned by the examinations index call.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.ExaminationOrganizer;

public class ExaminationsIndexResponse {
    public List<ExaminationOrganizer> organizers;
}
