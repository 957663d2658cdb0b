// Stands in for q.rorbin.badgeview.Badge (BadgeView).
package q.rorbin.badgeview;

/** A number badge on a corner of a view. */
public interface Badge {
    /** Gravity of the badge within the target, for example Gravity.TOP | Gravity.END. */
    Badge setBadgeGravity(int gravity);

    /** The number shown; 0 hides the badge, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);
}
