/*
 * Stand-in for the Android keystore, which Robolectric does not have: the "AndroidKeyStore"
 * security provider that the app's encrypted storage (app.commands.CoreBindingFactory, Tink's
 * AndroidKeysetManager) asks for. Its key store holds secret keys under their aliases and its AES
 * key generator makes a key for a KeyGenParameterSpec's alias; the keys stay in memory for the
 * process. As Android installs its keystore provider when a process starts, the JVM installs this
 * one from keystore.security beside it (-Djava.security.properties, set in the pom).
 */
package keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Android keystore stand-in, keys in memory") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)

        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)

        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]

        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }

        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())

        override fun engineSize() = keys.size

        override fun engineIsCertificateEntry(alias: String) = false

        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineGetCreationDate(alias: String): Date? = null

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key generator")

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key generator")

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException("no certificates")

        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException("kept in memory")
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256

        // The spec is the app's android.security.keystore.KeyGenParameterSpec, of Robolectric's class
        // loader, so it is read through its getters.
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params ?: throw InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed")
            alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            bits = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
        }

        override fun engineInit(random: SecureRandom?) = throw InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed")

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed")

        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
            keys[alias ?: throw IllegalStateException("the key generator was not initialised")] = key
            return key
        }
    }

    private companion object {
        val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
