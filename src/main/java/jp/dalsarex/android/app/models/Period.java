/*
 * Start and end dates kept as strings; nothing here parses them.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class Period implements Serializable {
    public String startDate;
    public String endDate;
}
