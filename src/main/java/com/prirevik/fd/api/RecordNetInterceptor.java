/*
 * Records outgoing OkHttp requests as curl-style strings into a caller-supplied list. Image URLs
 * pass through unrecorded. Any other request is first sent on down the chain, then a "curl <url>"
 * entry is added. POST requests with a form body get a second, fuller entry with headers and data.
 */
package com.prirevik.fd.api;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RecordNetInterceptor implements Interceptor {
    /**
     * Shared with the creator, who reads the recorded lines; entries are only appended, never
     * removed.
     */
    private List<String> list;

    public RecordNetInterceptor(List<String> list) {
        this.list = list;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the URL's ending is checked, so an image URL followed by a query string is still
        // recorded.
        if (request.url().toString().endsWith("jpg") || request.url().toString().endsWith("png") || request.url().toString().endsWith("jpeg") || request.url().toString().endsWith
                ("webp")) {
            return chain.proceed(request);
        }
        // Recording happens after proceed, so a request whose proceed throws adds no entry.
        Response response = chain.proceed(request);
        StringBuilder sb = new StringBuilder();
        sb.append("curl ")
                .append(request.url());
        // This entry holds only the URL; the builder keeps growing afterwards for the fuller
        // entry.
        list.add(sb.toString());
        sb.append(" ");
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            sb.append("-H ")
                    .append("\"" + headers.name(i) + ":" + headers.value(i) + "\" ");
        }
        String method = request.method();
        if (!"GET".equalsIgnoreCase(method)) {
            if ("POST".equalsIgnoreCase(method)) {
                RequestBody requestBody = request.body();
                if (requestBody instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    if (body.size() > 0) {
                        sb.append(" --data ")
                                .append("\"");
                    }
                    for (int i = 0; i < body.size(); i++) {
                        // Fields are joined with '&', e.g. a=1 and b=2 give "a=1&b=2&" before the
                        // trailing '&' is removed below.
                        sb.append(body.name(i) + "=" + body.value(i) + "&");
                    }
                    // only close the quoted data block when one was opened
                    if (body.size() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append("\"");
                    }
                    // Added even when the form is empty, giving a second entry with headers but no
                    // --data.
                    list.add(sb.toString());
                }
            }
        }
        return response;
    }
}
