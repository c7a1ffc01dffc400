package com.adyen.threeds2.internal.settings;

import com.adyen.threeds2.internal.collect.settings.system.SystemIntSettingACollector;

/**
 * The first of the two integer system settings read from API 23 on.
 */
public final class SystemIntSettingA extends SystemIntSettingACollector {
}
