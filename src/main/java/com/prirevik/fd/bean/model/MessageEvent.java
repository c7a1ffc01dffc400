package com.prirevik.fd.bean.model;

/**
 * Event posted on the EventBus: what happened, a string payload, and who sent it.
 * The constructor is generic so that Kotlin callers may name the payload type
 * (MessageEvent<String>(...), MessageEvent<Any>(...)); the payload is kept as its string form.
 */
public class MessageEvent {

    private EventType eventType;

    private String data;

    private String from;

    public <T> MessageEvent(EventType eventType, T data, String from) {
        this.eventType = eventType;
        this.data = data == null ? null : String.valueOf(data);
        this.from = from;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "MessageEvent{eventType=" + eventType + ", data='" + data + "', from='" + from + "'}";
    }
}
