/*
 * A labelled category owning a mutable item list that starts empty. Its items start unselected and
 * take key before label. Both types share SelectableListElement, so they can sit in one list.
 */
package jp.dalsarex.android.app.models;

import java.util.ArrayList;
import java.util.List;

public class SelectableListCategory implements SelectableListElement {
    public String label;
    public List<SelectableListItem> items;

    public SelectableListCategory(String label) {
        this.label = label;
        items = new ArrayList<>();
    }

    public static class SelectableListItem implements SelectableListElement {
        public String label;
        public String key;
        public boolean selected;

        public SelectableListItem(String key, String label) {
            this.key = key;
            this.label = label;
            this.selected = false;
        }
    }
}
