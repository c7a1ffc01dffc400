package com.prirevik.fd.widget.web.bridge;

/**
 * Single-method callback. The bridge uses it as Function<String, Void>, whose apply can only
 * return null.
 */
public interface Function<T,R> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(T t);
}
