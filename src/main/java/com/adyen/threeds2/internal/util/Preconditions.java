package com.adyen.threeds2.internal.util;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.errors.ErrorType;

/**
 * Each check throws the exception built by the given ErrorType, so callers choose the error
 * reported.
 */
public final class Preconditions {

    /**
     * Checks that a given input is to non-null.
     *
     * @param input the input to check
     * @param error the {@link ErrorType} as exception in case of error
     * @throws InvalidInputException in case the input is {@code null}
     */
    public static void checkNotNull(final Object input, final ErrorType error) throws InvalidInputException {
        if (input == null) {
            throw error.createException();
        }
    }

    /**
     * Checks that a given input is to non-null and not empty.
     *
     * @param input the input to check
     * @param error the {@link ErrorType} as exception in case of error
     * @throws InvalidInputException in case the input is {@code null} or empty
     */
    public static void checkNotEmpty(final String input, final ErrorType error) throws InvalidInputException {
        // Only an empty string is rejected; a string of whitespace passes.
        if (input == null || input.length() == 0) {
            throw error.createException();
        }
    }

    /**
     * Checks that a given input is at least the specified value.
     *
     * @param input the input to check
     * @param min   the minimum value to check
     * @param error the {@link ErrorType} as exception in case of error
     * @throws InvalidInputException in case the input is less than {@code min}
     */
    public static void checkAtLeast(final int input, final int min, final ErrorType error) throws InvalidInputException {
        // The bound is inclusive: input equal to min passes.
        if (input < min) {
            throw error.createException();
        }
    }

}
