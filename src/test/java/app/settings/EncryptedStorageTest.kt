package app.settings

import app.commands.CoreBindingFactory
import binding.BindingArgs
import di.appContainer
import di.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.ReminderStore

/** The app's local storage, kept in the encrypted preferences that CoreBindingFactory's settings case sets up. */
@RunWith(RobolectricTestRunner::class)
class EncryptedStorageTest {
    private val config get() = appContainer().get<AppConfig>()

    @Test
    fun valuesWrittenReadBackAndAreNotStoredInPlainText() {
        config.userStorage.value.setEntry(TicketingProvider.THUZI, "fan@example.org")
        config.settings.accessToken.set("token-123")
        appContainer().get<ReminderStore>().selectedInterval.set(15)

        assertEquals(mapOf("showclix" to "fan@example.org"), config.userStorage.value.getEmail2().get())
        assertEquals("token-123", config.settings.accessToken.get())
        // The app's settings (here a reminder's) are in the same encrypted store.
        assertEquals("15", config.container.getString(LocalStorageKey("reminders.interval")))
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("localStorage", 0).all.entries.joinToString { "${it.key}=${it.value}" }
        assertTrue(stored.contains("__androidx_security_crypto_encrypted_prefs_value_keyset__"))
        listOf("fan@example.org", "token-123", "showclix", "user.email", "accessToken", "reminders").forEach { assertFalse(it, stored.contains(it)) }
    }

    @Test
    fun theInstallationIdStaysTheSameAcrossStarts() {
        val id = config.installation.getInstallationId2().get()

        // The next start sets the storage up again, over the same keystore key and file.
        val storage = CoreBindingFactory(2).invoke(appContainer(), BindingArgs()) as LocalStorageContainer
        assertEquals(id, AppConfig("next start", storage).installation.getInstallationId2().get())
    }
}
