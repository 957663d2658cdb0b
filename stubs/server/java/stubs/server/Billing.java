package stubs.server;

import java.io.File;

/**
 * Stand-in for the payment side of the app's servers: every payment (order pay, wallet store, recharge, coupon
 * buy, charge-order pay) asks this whether it went through. The stand-ins answer unpaid; only a test may swap in
 * another answer, by starting the stand-in JVM with -Dstubs.billing=<a class under src/test/java that implements
 * this and has a no-argument constructor>.
 */
public interface Billing {
    /** Whether the user's payment of yuan for what (a short text naming the order or purpose) was made. */
    boolean pay(Accounts.User user, String what, double yuan);

    /** The billing in force: unpaid, unless the JVM option names a test class. */
    static Billing current() {
        return Holder.BILLING;
    }

    /** Loads the billing once. */
    final class Holder {
        static final Billing BILLING = load();

        private Holder() {
        }

        private static Billing load() {
            String name = System.getProperty("stubs.billing");
            if (name == null || name.isEmpty()) return (user, what, yuan) -> false;
            if (!new File("src/test/java/" + name.replace('.', '/') + ".java").isFile()) {
                throw new IllegalStateException("stubs.billing must name a class under src/test/java: " + name);
            }
            try {
                return (Billing) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("stubs.billing " + name, e);
            }
        }
    }
}
