// Stands in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: a View that follows the pager. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when set on a MagicIndicator; builds the navigator's views. */
    void onAttachToMagicIndicator();
}
