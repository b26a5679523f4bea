/*
 * Carries either a page of Community objects or a single Community, tagged by an EventType. Which
 * fields are filled depends on the constructor used, and the rest stay null or 0.
 */
package jp.dalsarex.android.app.events;

import java.util.List;

import jp.dalsarex.android.app.models.Community;

public class CommunityEvent {
    private CommunityEvent.EventType type;
    private List<Community> communities;
    private int page;
    private Community community;

    /**
     * Builds an ADD event for one fetched page; community stays null here.
     */
    public CommunityEvent(List<Community> communities, int page) {
        type = CommunityEvent.EventType.ADD;
        this.communities = communities;
        this.page = page;
    }

    /**
     * Builds a SELECTED event for one community; communities stays null and page stays 0.
     */
    public CommunityEvent(Community community) {
        type = CommunityEvent.EventType.SELECTED;
        this.community = community;
    }

    public CommunityEvent(EventType type, Community community) {
        this.type = type;
        this.community = community;
    }

    public CommunityEvent.EventType getType() {
        return type;
    }

    public void setType(CommunityEvent.EventType type) {
        this.type = type;
    }

    public List<Community> getCommunities() {
        return communities;
    }

    /**
     * Sets the list that getCommunities returns, even though the names differ.
     */
    public void setItems(List<Community> communities) {
        this.communities = communities;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Community getCommunity() {
        return community;
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    public enum EventType {
        GET,
        ADD,
        SELECTED
    }
}
