package com.prirevik.fd.bean

/**
 * State of a screen's last request; subclasses say success, network error or no items.
 */
abstract class ResponseStatus
