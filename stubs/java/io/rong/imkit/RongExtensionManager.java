/*
 * Registered modules are only stored; nothing here reads them.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for RongCloud IMKit 2.x's RongExtensionManager (not served): keeps the
 * extension modules the app registers. There is no chat UI here to show them.
 */
public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        modules.add(module);
    }
}
