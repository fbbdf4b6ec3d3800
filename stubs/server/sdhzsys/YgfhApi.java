package sdhzsys;

/** Ygfh endpoints. */
class YgfhApi {

    static void register(SdhzServer s) {
    }
}
