/*
 * Body for the leave POST: a password plus a nested questionnaire holding an int reason and free
 * text.
 */
package jp.dalsarex.android.app.network.apis;

public class LeaveLeaveRequest {

    public String password;

    public Questionnaire questionnaire;

    public static class Questionnaire {

        public int reason;

        public String content;

    }

}
