package builder

import com.allevan.interfacekit.counter.Counter
import content.ContentRepository
import kotlinx.serialization.SerializationException
import logging.error
import recipe.Recipe

/** Decodes a counter's params; params that can't be decoded are logged and give null. */
object MapValuesBuilder {
    @JvmStatic
    fun resolveParams(counter: Counter, logger: ContentRepository): Recipe<*>? = try {
        counter.decodeParams(counter.params)
    } catch (e: SerializationException) {
        logger.error("Counter params not read: ${e.message}", e)
        null
    }
}
