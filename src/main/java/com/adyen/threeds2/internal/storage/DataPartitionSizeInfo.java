package com.adyen.threeds2.internal.storage;

import com.adyen.threeds2.internal.c.a.h.a_2;

/**
 * Total size of the data partition.
 */
public final class DataPartitionSizeInfo extends a_2 {
}
