// Stands in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData (MagicIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The bounds of one title in its navigator. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
