package com.huawei.hms.mlsdk.mlvision;

import android.util.SparseArray;

public class IntLookup {
    private SparseArray<Integer> values;

    /**
     * The lock is static, so lookups on every instance are serialised together.
     */
    private static final Object lock = new Object();

    public IntLookup() {
        new SparseArray<>();
        values = new SparseArray<>();
    }

    // Returns the stored value for the key, or -1 when none is stored.
    public int getValue(int key) {
        int value;
        synchronized (lock) {
            // The null check comes before unboxing. A stored -1 cannot be told apart from an
            // absent key.
            if (values.get(key) != null) {
                value = values.get(key);
            } else {
                value = -1;
            }
            return value;
        }
    }
}
