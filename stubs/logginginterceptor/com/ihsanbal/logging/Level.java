// Stand-in for LoggingInterceptor's com.ihsanbal.logging.Level: how much of each call is logged.
package com.ihsanbal.logging;

public enum Level {
    /** nothing */
    NONE,
    /** request line, response status and time */
    BASIC,
    /** BASIC plus headers */
    HEADERS,
    /** HEADERS plus bodies */
    BODY
}
