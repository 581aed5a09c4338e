package review

import androidx.lifecycle.ViewModelProvider
import fragment.Owner
import recipe.Recipe

/**
 * A screen with layout data whose view model comes from the factory it gives, as
 * app.actions.ReviewSupplier asks for it. No screen of the app is one.
 */
abstract class ReviewFlowManager<T : Recipe<T>>(data: T?) : Owner<T>(data) {
    abstract fun viewModelFactory(): ViewModelProvider.Factory

    companion object {
        @JvmStatic
        fun createLazyValue(manager: ReviewFlowManager<*>): ViewModelProvider.Factory = manager.viewModelFactory()
    }
}
