package stubs.server;

/** Registers every API of the stand-ins. */
final class Apis {
    private Apis() {
    }

    static void registerAll() {
        CarApi.register();
        EbikeApi.register();
    }
}
