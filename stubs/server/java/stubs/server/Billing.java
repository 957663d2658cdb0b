// Stands in for the payment side of the app's servers: decides whether a payment call went through.
package stubs.server;

/** The billing decision of the stand-ins' payment calls. They answer unpaid; only test code may change that. */
public final class Billing {
    private Billing() {
    }

    /** Whether charging amount (yuan) to the user for what went through. */
    public static boolean paid(Accounts.User u, double amount, String what) {
        return false;
    }
}
