package com.adyen.threeds2.internal.messaging.validation;

/**
 * Checks one value of a message against a rule.
 *
 * @param <T> type of the value checked
 */
public abstract class Validator<T> {
    private final String rule;
    private final Object expected;

    Validator(String rule, Object expected) {
        this.rule = rule;
        this.expected = expected;
    }

    abstract boolean matches(T candidate);

    public String getRule() {
        return rule;
    }

    public Object getExpected() {
        return expected;
    }
}
