package factories

import app.injection.RoomEventDataProcessor
import binding.BindingArgs
import di.DIContainer
import di.get

/** Builds the event's file store for the container; kind 1 is the one over the event database. */
class FileStoreFactory(private val kind: Int) : (DIContainer, BindingArgs) -> Any {
    override fun invoke(container: DIContainer, args: BindingArgs): Any = when (kind) {
        1 -> RoomEventDataProcessor(container.get(), container.get())
        else -> error("No file store of kind $kind")
    }
}
