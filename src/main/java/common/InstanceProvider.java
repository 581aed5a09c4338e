/* Stand-in: kotlin.Pair under a renamed name, with its first and second as fields. */
package common;

public final class InstanceProvider {
    public final Object first;
    public final Object second;

    public InstanceProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
