/*
 * Defines string constants for a fixed set of twenty countries plus an OTHER_COUNTRY catch-all. It
 * also defines a source-retained @StringDef annotation, TopCountryDefine, that lists all
 * twenty-one values, so lint can flag annotated String parameters, fields or returns that receive
 * any other literal. The constants are internal, so only this module can name them directly.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class TopCountry {
    companion object {
        /**
         * Each value is a plain English country name, spaces included (e.g. "Czech Republic"), so
         * any string compared with these must use that exact spelling and capitalization.
         */
        internal const val TOP_COUNTRY_AUSTRALIA = "Australia"
        internal const val TOP_COUNTRY_AUSTRIA = "Austria"
        internal const val TOP_COUNTRY_BELGIUM = "Belgium"
        internal const val TOP_COUNTRY_CANADA = "Canada"
        internal const val TOP_COUNTRY_CZECH_REPUBLIC = "Czech Republic"
        internal const val TOP_COUNTRY_DENMARK = "Denmark"
        internal const val TOP_COUNTRY_FINLAND = "Finland"
        internal const val TOP_COUNTRY_FRANCE = "France"
        internal const val TOP_COUNTRY_GERMANY = "Germany"
        internal const val TOP_COUNTRY_ITALY = "Italy"
        internal const val TOP_COUNTRY_MEXICO = "Mexico"
        internal const val TOP_COUNTRY_NETHERLANDS = "Netherlands"
        internal const val TOP_COUNTRY_NORWAY = "Norway"
        internal const val TOP_COUNTRY_POLAND = "Poland"
        internal const val TOP_COUNTRY_RUSSIAN_FEDERATION = "Russian Federation"
        internal const val TOP_COUNTRY_SPAIN = "Spain"
        internal const val TOP_COUNTRY_SWEDEN = "Sweden"
        internal const val TOP_COUNTRY_SWITZERLAND = "Switzerland"
        internal const val TOP_COUNTRY_UNITED_KINGDOM = "United Kingdom"
        internal const val TOP_COUNTRY_UNITED_STATES = "United States"

        /**
         * Lowercase snake_case, so it cannot clash with any of the country names above.
         */
        internal const val OTHER_COUNTRY = "other_country"


    }

    /**
     * Any new constant must be added to this list too, or lint will reject it for TopCountryDefine
     * targets.
     */
    @StringDef(TOP_COUNTRY_AUSTRALIA,
            TOP_COUNTRY_AUSTRIA,
            TOP_COUNTRY_BELGIUM,
            TOP_COUNTRY_CANADA,
            TOP_COUNTRY_CZECH_REPUBLIC,
            TOP_COUNTRY_DENMARK,
            TOP_COUNTRY_FINLAND,
            TOP_COUNTRY_FRANCE,
            TOP_COUNTRY_GERMANY,
            TOP_COUNTRY_ITALY,
            TOP_COUNTRY_MEXICO,
            TOP_COUNTRY_NETHERLANDS,
            TOP_COUNTRY_NORWAY,
            TOP_COUNTRY_POLAND,
            TOP_COUNTRY_RUSSIAN_FEDERATION,
            TOP_COUNTRY_SPAIN,
            TOP_COUNTRY_SWEDEN,
            TOP_COUNTRY_SWITZERLAND,
            TOP_COUNTRY_UNITED_KINGDOM,
            TOP_COUNTRY_UNITED_STATES,
            OTHER_COUNTRY)
    /**
     * SOURCE retention keeps the annotation only for compile-time checks; it is not in the
     * compiled classes and cannot be read at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TopCountryDefine
}
