package com.adyen.threeds2.internal.storage;

import com.adyen.threeds2.internal.collect.storage.DataPartitionSizeCollector;

/**
 * Total size of the data partition.
 */
public final class DataPartitionSizeInfo extends DataPartitionSizeCollector {
}
