package sdhzsys;

/** Works endpoints. */
class WorksApi {

    static void register(SdhzServer s) {
    }
}
