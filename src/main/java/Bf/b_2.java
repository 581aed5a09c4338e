/* Stand-in: kotlin-reflect's JavaTypeFlexibility under its obfuscated name; a shell with the constants the app's copies use. */
package Bf;

public enum b_2 {
    INFLEXIBLE
}
