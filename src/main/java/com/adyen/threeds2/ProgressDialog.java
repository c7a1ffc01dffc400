package com.adyen.threeds2;

/**
 * Processing screen shown while the SDK talks to the directory server or the ACS.
 */
public interface ProgressDialog {
    void show();

    void hide();
}
