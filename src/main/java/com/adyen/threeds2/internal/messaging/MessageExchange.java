package com.adyen.threeds2.internal.messaging;

import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;
import com.adyen.threeds2.internal.keyvalue.model.AbstractMessage;
import com.adyen.threeds2.internal.keyvalue.model.ResponseMessage;

import java.util.concurrent.Callable;

/**
 * One session with an ACS: each message goes out through a {@link MessageExchangeTask} on the
 * session's key, and the validated reply comes back.
 */
public final class MessageExchange {

    private final MessageExchangeTask task;

    public MessageExchange(String acsUrl, JweCrypto sessionCrypto) {
        this.task = new MessageExchangeTask(acsUrl, sessionCrypto);
    }

    public Callable<ResponseMessage> send(AbstractMessage message) {
        return task.createCallable(message);
    }
}
