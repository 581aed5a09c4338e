package app.data

import androidx.lifecycle.ViewModelProvider
import app.ui.widgets.ArgsViewModelFactory

/** The factories of the data screens' view models, which the app container builds. */
object DataViewModelFactories {
    @JvmStatic
    fun defaultViewModelFactory(): ViewModelProvider.Factory = ArgsViewModelFactory()

    @JvmStatic
    fun viewModelFactory(): ViewModelProvider.Factory = ArgsViewModelFactory()
}
