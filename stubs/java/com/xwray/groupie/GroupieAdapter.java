// Stand-in for Groupie: GroupAdapter with the plain view holder.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
