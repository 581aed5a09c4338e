/* Stand-in: com.google.gson.ExclusionStrategy under a renamed name, shouldSkip being shouldSkipField. */
package exclusion

import com.google.gson.FieldAttributes
import reflection.FieldInfo

interface ExclusionStrategy : com.google.gson.ExclusionStrategy {
    fun shouldSkip(fieldAttributes: FieldInfo): Boolean

    override fun shouldSkipField(f: FieldAttributes): Boolean = shouldSkip(FieldInfo(f))

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
