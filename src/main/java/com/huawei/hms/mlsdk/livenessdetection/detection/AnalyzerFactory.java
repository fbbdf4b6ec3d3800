/*
 * Binds an MLApplication and hands out FrameAnalyzer instances for a given AnalyzerConfig, either
 * from an explicit application or from MLApplication.getInstance() through create.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import com.huawei.hms.mlsdk.common.MLApplication;

public class AnalyzerFactory {
    static {
        // Builds a default config once at class load and discards the result.
        new AnalyzerConfig.AnalyzerConfigBuilder().build();
    }

    private final MLApplication application;

    public AnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    /**
     * Create an analyzerFactory object.
     *
     * @return analyzerFactory.
     */
    public static AnalyzerFactory create() {
        MLApplication application = MLApplication.getInstance();
        return new AnalyzerFactory(application);
    }

    /**
     * Create an analyzer.
     *
     * @param options options
     * @return analyzer
     */
    public FrameAnalyzer createAnalyzer(AnalyzerConfig options) {
        // Delegates to FrameAnalyzer.obtain, which may return a cached analyzer and clears and
        // re-initializes the remote detector on every call.
        return FrameAnalyzer.obtain(application, options);
    }
}
