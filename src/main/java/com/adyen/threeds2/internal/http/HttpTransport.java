package com.adyen.threeds2.internal.http;

import com.adyen.threeds2.internal.http.content.JsonPayload;

/**
 * A message sent over HTTP as a JSON body.
 */
public interface HttpTransport extends JsonPayload {
}
