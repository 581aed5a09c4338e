/* Stand-in: kotlin-reflect's StorageManager under the name the copies use; no members are called. */
package storage;

public interface StorageProvider {
}
