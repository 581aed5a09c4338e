/*
 * Prefixes a string with "(raw) ", so "List<T>" becomes "(raw) List<T>". The shared INSTANCE holds
 * no state.
 */
package reflect.types;

import We.l_2;

import Xe.m_2;

public final class RawPrefixFunction implements l_2 {
  public static final RawPrefixFunction INSTANCE = new RawPrefixFunction();

  @Override
  public final Object b(Object paramObject) {
    String string = (String) paramObject;
    m_2.e(string, "it");
    return "(raw) ".concat(string);
  }
}
