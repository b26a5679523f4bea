/*
 * Wraps the list of examinations returned for a user's examination index.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.UserExamination;

public class UserExaminationsIndexResponse {
    public List<UserExamination> examinations;
}
