package com.adyen.threeds2.internal.deviceinfo;

/**
 * Thrown by a {@link DeviceDataProvider} that cannot read its value; the reason goes into the
 * device data warnings instead of the value.
 */
public class CollectionException extends Exception {

    /**
     * Reason codes of the device data warnings (EMVCo 3DS SDK device information).
     */
    public enum ErrorCode {
        UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED("RE02"),
        MISSING_PERMISSION("RE03");

        private final String code;

        ErrorCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final ErrorCode errorCode;

    public CollectionException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * The reason code reported for the provider's key.
     */
    public String getReason() {
        return errorCode.getCode();
    }
}
