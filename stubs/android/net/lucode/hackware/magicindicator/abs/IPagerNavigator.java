/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
 * project.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * The view a MagicIndicator shows; it receives the pager's page events.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called when the navigator is set on a MagicIndicator.
     */
    void onAttachToMagicIndicator(net.lucode.hackware.magicindicator.MagicIndicator indicator);

    /**
     * Called when the navigator is replaced or removed.
     */
    void onDetachFromMagicIndicator();

    /**
     * Rebuilds the navigator's views from its data.
     */
    void notifyDataSetChanged();
}
