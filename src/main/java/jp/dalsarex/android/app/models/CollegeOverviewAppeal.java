/*
 * Holds one titled appeal entry with image, caption and text, ordered by sequence and linked back
 * through collegeOverviewId.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class CollegeOverviewAppeal implements Serializable {

    public long collegeOverviewId;

    public Integer sequence;

    public String title;

    public String imageUrl;

    public String caption;

    public String text;
}
