// Stands in for com.adyen.checkout.ideal.IdealConfiguration of Adyen Components 3.x.
package com.adyen.checkout.ideal;

import android.util.DisplayMetrics;

import com.adyen.checkout.core.api.Environment;

import java.util.Locale;

public class IdealConfiguration {

    private final Locale shopperLocale;
    private final Environment environment;

    private IdealConfiguration(Locale shopperLocale, Environment environment) {
        this.shopperLocale = shopperLocale;
        this.environment = environment;
    }

    public static class Builder {
        private final Locale shopperLocale;
        private final Environment environment;

        /**
         * The display metrics are dropped here, while the library's configuration keeps them.
         */
        public Builder(Locale shopperLocale, Environment environment, DisplayMetrics displayMetrics) {
            this.shopperLocale = shopperLocale;
            this.environment = environment;
        }

        public IdealConfiguration build() {
            return new IdealConfiguration(shopperLocale, environment);
        }
    }
}
