package com.prirevik.common.util;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** A byte count in the given unit (1, 1024, 1048576, 1073741824 bytes). */
    public static double byte2MemorySize(long byteSize, int unit) {
        if (byteSize < 0 || unit <= 0) return -1;
        return (double) byteSize / unit;
    }
}
