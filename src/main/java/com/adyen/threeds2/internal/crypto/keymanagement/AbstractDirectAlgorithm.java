/*
 * Adds no members to Party, so JweCrypto's RSA key-wrap branch never matches it.
 */
package com.adyen.threeds2.internal.crypto.keymanagement;

public abstract class AbstractDirectAlgorithm extends Party {
}
