/*
 * Passes the r5.a_2 map delivered to a(map) straight to the continuation given at construction,
 * through its o method.
 */
package geomap;

public final class MapReadyCallback implements r5.c_2 {
    public final Ne.d_2 continuation;

    public MapReadyCallback(Ne.i_2 safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void a(r5.a_2 map) {
        this.continuation.o(map);
    }
}
