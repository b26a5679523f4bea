/*
 * Serializable named group of items. The constructor starts items as an empty ArrayList, so
 * callers can add to it without a null check.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupedItemGroup implements Serializable {

    public String groupName;

    public List<GroupedItemItem> items;

    public GroupedItemGroup() {
        items = new ArrayList<>();
    }

}
