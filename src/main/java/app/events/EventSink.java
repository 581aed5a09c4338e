/*
 * Sink contract: report pairs a callback object with a string, and dispatch takes an
 * ErrorCallback.
 */
package app.events;

public interface EventSink {
    void report(Object errorCallback, String str);
    void dispatch(ErrorCallback errorCallback);
}
