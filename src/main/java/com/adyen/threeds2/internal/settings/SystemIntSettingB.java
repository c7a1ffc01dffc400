package com.adyen.threeds2.internal.settings;

import com.adyen.threeds2.internal.collect.settings.system.SystemIntSettingBCollector;

/**
 * The second of the two integer system settings read from API 23 on.
 */
public final class SystemIntSettingB extends SystemIntSettingBCollector {
}
