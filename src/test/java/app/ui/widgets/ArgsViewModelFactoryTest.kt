package app.ui.widgets

import androidx.lifecycle.ViewModel
import app.locale.DefaultLocaleManager
import app.settings.CommonUtils
import binding.BindingArgs
import di.DIContainer
import eventbus.EventBus
import http.HttpClientService
import kinds.BindingKind
import modules.Module
import org.junit.Assert.assertEquals
import org.junit.Test
import registration.Registrar

/** View models come from the app container, keyed by their class, or from their no-argument constructor. */
class ArgsViewModelFactoryTest {
    class Bound(val name: Any?) : ViewModel()

    class Unbound : ViewModel()

    private fun startContainer() {
        val table = HttpClientService()
        table.addModules(object : Module {
            override fun register(registrar: Registrar) {
                registrar.bind(ViewModel::class, BindingKind.PROVIDER, Bound::class.java) { _: DIContainer, args: BindingArgs -> Bound(args.values[0]) }
            }
        })
        CommonUtils.app = DefaultLocaleManager(EventBus(), table, null)
        table.load(emptyList<Any>())
    }

    @Test
    fun aBoundViewModelIsBuiltWithTheFactorysArgumentsAnUnboundOneByItsConstructor() {
        startContainer()
        val factory = ArgsViewModelFactory("festival")

        assertEquals("festival", factory.create(Bound::class.java).name)
        assertEquals(Unbound::class.java, factory.create(Unbound::class.java).javaClass)
    }
}
