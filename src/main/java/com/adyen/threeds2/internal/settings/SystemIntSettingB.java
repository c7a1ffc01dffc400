package com.adyen.threeds2.internal.settings;

import com.adyen.threeds2.internal.c.a.g.c.c;

/**
 * The second of the two integer system settings read from API 23 on.
 */
public final class SystemIntSettingB extends c {
}
