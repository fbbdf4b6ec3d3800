package sdhzsys;

/** My endpoints. */
class MyApi {

    static void register(SdhzServer s) {
    }
}
