/* Stand-in: kotlin-reflect's StorageManager under its obfuscated name; a shell with the members the app's copies call. */
package cg;

public interface m_2 extends storage.StorageProvider {
}
