package sdhzsys;

/** Dc endpoints. */
class DcApi {

    static void register(SdhzServer s) {
    }
}
