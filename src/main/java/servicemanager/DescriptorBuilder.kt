/*
 * The elements of a services setting's serial descriptor ([kind] 0, its one body): 0 "start", the
 * nullable start policy, and 1 "startAtLaunch", the older flag; each may be left out.
 */
package servicemanager

import com.allevan.core.services.manager.ServicesConfiguration
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilder(@Suppress("unused") private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("start", ServicesConfiguration.Start.serializer().nullable.descriptor, isOptional = true)
        builder.element("startAtLaunch", Boolean.serializer().descriptor, isOptional = true)
    }
}
