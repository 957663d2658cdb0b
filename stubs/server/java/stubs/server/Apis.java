package stubs.server;

/** Registers every API of the stand-ins. */
final class Apis {
    private Apis() {
    }

    static void registerAll() throws Exception {
        MemberApi.register();
        WalletApi.register();
        ShopApi.register();
        FilesApi.register();
        CarApi.register();
        EbikeApi.register();
    }
}
