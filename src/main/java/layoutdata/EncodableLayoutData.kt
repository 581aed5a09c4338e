package layoutdata

import recipe.Recipe

/** Layout data decoded from content, which knows its serializer. */
typealias EncodableLayoutData = Recipe<*>
