package sdhzsys;

/** Home endpoints. */
class HomeApi {

    static void register(SdhzServer s) {
    }
}
