package sdhzsys;

/** Misc endpoints. */
class MiscApi {

    static void register(SdhzServer s) {
    }
}
