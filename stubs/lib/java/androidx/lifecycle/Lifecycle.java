// Stands in for androidx.lifecycle.Lifecycle (AndroidX lifecycle-common), of which the served utilcode 1.30.7
// (whose androidx dependencies the pom leaves out) needs the Event constants: AppUtils starts utilcode, which then
// reports every activity's lifecycle events under these names.
package androidx.lifecycle;

/** Only the event names; nothing here observes a lifecycle. */
public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
