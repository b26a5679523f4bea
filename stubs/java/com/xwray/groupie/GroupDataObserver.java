// Stand-in for Groupie: told when a group's contents change, so the adapter can refresh.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemChanged(Group group, int position, Object payload);
}
