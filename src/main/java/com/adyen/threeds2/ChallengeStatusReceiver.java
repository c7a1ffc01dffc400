package com.adyen.threeds2;

/**
 * Gets the outcome of {@link Transaction#doChallenge} (EMVCo 3DS ChallengeStatusReceiver).
 */
public interface ChallengeStatusReceiver {
    void completed(CompletionEvent completionEvent);

    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolErrorEvent);

    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);
}
