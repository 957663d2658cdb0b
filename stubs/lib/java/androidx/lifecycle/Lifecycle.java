// Stands in for androidx.lifecycle.Lifecycle (androidx lifecycle-common), whose Event enum utilcode's activity
// callbacks name on every activity lifecycle step once AppUtils has been used; the pom leaves utilcode's
// androidx dependencies out.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
