package com.adyen.threeds2.internal.settings;

import com.adyen.threeds2.internal.c.a.g.c.a_2;

/**
 * The first of the two integer system settings read from API 23 on.
 */
public final class SystemIntSettingA extends a_2 {
}
