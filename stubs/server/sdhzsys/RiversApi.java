package sdhzsys;

/** Rivers endpoints. */
class RiversApi {

    static void register(SdhzServer s) {
    }
}
