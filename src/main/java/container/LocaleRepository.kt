package container

import binding.BindingArgs
import functions.UnaryFunction
import inject.InstanceProvider
import types.TypeToken2

/** The binding table behind the app container (see http.HttpClientService). */
interface LocaleRepository {
    fun <T> instanceFor(type: TypeToken2<T>, tag: Any, args: BindingArgs): InstanceProvider<ProviderContext, T>?

    fun collect(function: UnaryFunction): ArrayList<*>
}
