/* Stand-in: com.google.gson.FieldAttributes under a renamed name, field being the field it describes. */
package reflection

import com.google.gson.FieldAttributes

class FieldInfo(attributes: FieldAttributes) {
    @JvmField
    val field: Any = attributes.declaringClass.getDeclaredField(attributes.name)
}
