/*
 * Holds a Tab.Providers instance and returns its normal provider each time it is called, reading
 * the field on every call.
 */
package app.supplier;

import com.allevan.interfacekit.color.ColorSets;

public final class ColorAttributeProvider implements We.a_2 {
    public final ColorSets.Tab.Providers attribute;

    public ColorAttributeProvider(ColorSets.Tab.Providers colorAttribute) {
        this.attribute = colorAttribute;
    }

    @Override
    public Object a() {
        return attribute.normal;
    }
}
