// Rewrites an AAR built on the old support library (android.support.*) to androidx in place, as the Android Gradle
// plugin's jetifier does for such a dependency (android.enableJetifier): grantor 2.5's classes, layouts and manifest
// then name androidx's classes and resources, which the app's R and the rest of its libraries hold.
// Run by build/aapt.sh with the jetifier processor on the class path (exec-maven-plugin's plugin dependency).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Collections;

/**
 * Takes one argument, the AAR's path. A jetifier Processor built from the default configuration
 * transforms that archive into a sibling file with the ".jetified" suffix. The result is then
 * moved over the input, so the AAR is replaced in place.
 */
public class Jetify {
    public static void main(String[] args) {
        File aar = new File(args[0]), out = new File(args[0] + ".jetified");
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null,
                        TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                .transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
        // File.renameTo reports failure by returning false rather than by throwing, so this check
        // is what stops the run from ending normally with the old AAR still in place.
        if (!out.renameTo(aar)) throw new IllegalStateException("can't replace " + aar);
    }
}
