/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
 * project.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator; implementations must be Views.
 */
public interface IPagerTitleView {

    /**
     * The title at index became the selected one.
     */
    void onSelected(int index, int totalCount);

    /**
     * The title at index is not (or no longer) the selected one.
     */
    void onDeselected(int index, int totalCount);

    /**
     * The pager is scrolling away from this title; leavePercent goes from 0 to 1.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * The pager is scrolling towards this title; enterPercent goes from 0 to 1.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
