// Stand-in for Groupie: a header, children and a footer shown as one group.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private GroupDataObserver parentDataObserver;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public Section(Group header, Collection<? extends Group> children) {
        setHeader(header);
        addAll(children);
    }

    public void setHeader(Group header) {
        replace(this.header, header);
        this.header = header;
        onChanged(this);
    }

    public void removeHeader() {
        setHeader(null);
    }

    public void setFooter(Group footer) {
        replace(this.footer, footer);
        this.footer = footer;
        onChanged(this);
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        onChanged(this);
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
        }
        onChanged(this);
    }

    /**
     * Children are swapped and one whole change is sent up here, while Groupie's Section diffs the
     * old and new children and reports only the rows that changed.
     */
    public void update(Collection<? extends Group> groups) {
        for (Group group : children) group.unregisterGroupDataObserver(this);
        children.clear();
        addAll(groups);
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    private List<Group> parts() {
        List<Group> parts = new ArrayList<>();
        if (header != null) parts.add(header);
        parts.addAll(children);
        if (footer != null) parts.add(footer);
        return parts;
    }

    private void replace(Group old, Group now) {
        if (old != null) old.unregisterGroupDataObserver(this);
        if (now != null) now.registerGroupDataObserver(this);
    }

    @Override public int getItemCount() {
        int count = 0;
        for (Group g : parts()) count += g.getItemCount();
        return count;
    }

    @Override public Item getItem(int position) {
        int offset = position;
        for (Group g : parts()) {
            if (offset < g.getItemCount()) return g.getItem(offset);
            offset -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override public int getPosition(Item item) {
        int offset = 0;
        for (Group g : parts()) {
            int p = g.getPosition(item);
            if (p >= 0) return offset + p;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override public void unregisterGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = null;
    }

    @Override public void onChanged(Group group) {
        if (parentDataObserver != null) parentDataObserver.onChanged(this);
    }

    @Override public void onItemChanged(Group group, int position, Object payload) {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, getPosition(group.getItem(position)), payload);
    }
}
