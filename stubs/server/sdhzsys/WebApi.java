package sdhzsys;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The sand-mining H5 page (csh5, job X1) that superweb.H5HandleUI opens in its X5 WebView. */
class WebApi {

    static void register(SdhzServer s) {
        // <base>/sdhzsys/csh5/#/pages/index/index?userid=..: the part after "#" stays in the WebView, the page reads it
        s.on("csh5/", r -> new String(Files.readAllBytes(Paths.get("stubs/server/csh5/index.html")), StandardCharsets.UTF_8));
    }
}
