/*
 * Response of recommended tags, each one a tag_name with a count that may be null.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class TagsRecommendResponse {

    public List<Tag> tags;

    public static class Tag {

        public String tag_name;
        public Integer count;

    }

}
