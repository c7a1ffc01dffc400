package com.adyen.threeds2.internal.errors;

import com.adyen.threeds2.exception.InvalidInputException;

/**
 * The inputs that are checked; each names the {@link InvalidInputException} it fails with.
 */
public enum ErrorType {
    CONFIG_PARAMETERS,
    DIRECTORY_SERVER_ID,
    LOCALE,
    CHALLENGE_PARAMETERS,
    CHALLENGE_STATUS_RECEIVER,
    TIMEOUT,
    ACTIVITY,
    MESSAGE_VERSION;

    public InvalidInputException createException() {
        return new InvalidInputException(name(), null);
    }
}
