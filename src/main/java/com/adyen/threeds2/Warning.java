package com.adyen.threeds2;

/**
 * A security warning raised while the SDK initialises (EMVCo 3DS SDK Warning).
 */
public class Warning {

    public enum Severity {
        LOW, MEDIUM, HIGH
    }

    private final String id;
    private final String message;
    private final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    public String getID() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }
}
