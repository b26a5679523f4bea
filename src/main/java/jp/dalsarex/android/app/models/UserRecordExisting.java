/*
 * A date range with one entry per date telling whether a record exists on it.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

public class UserRecordExisting {
    public String from;
    public String to;
    public List<Existing> exists;

    public static class Existing {
        public boolean existing;
        public String date;
    }
}
