package sdhzsys;

/** Ahpc endpoints. */
class AhpcApi {

    static void register(SdhzServer s) {
    }
}
