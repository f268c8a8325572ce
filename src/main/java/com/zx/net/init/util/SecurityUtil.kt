package com.zx.net.init.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The ciphers of the client/backend protocol.
 *
 * - AES: "AES/ECB/PKCS5Padding" over the UTF-8 text, Base64 (no line breaks) out. The key is the
 *   UTF-8 bytes of the key string when they are 16, 24 or 32 bytes long, else their SHA-256. The
 *   default key is the session key ([ServerConfig.sessionKey], 32 hex digits unless the setting
 *   box.aes.key fixes it) that /init hands to the backend.
 * - RSA: "RSA/ECB/PKCS1Padding" with the backend's public key (X.509, Base64), the text in chunks
 *   of (key bytes - 11), the joined cipher bytes Base64 out. The key is a setting: system property
 *   box.rsa.public, else manifest meta-data BOX_RSA_PUBLIC_KEY.
 */
object SecurityUtil {

    const val META_RSA_PUBLIC_KEY = "BOX_RSA_PUBLIC_KEY"
    const val PROP_RSA_PUBLIC_KEY = "box.rsa.public"

    private const val AES = "AES/ECB/PKCS5Padding"
    private const val RSA = "RSA/ECB/PKCS1Padding"

    /**
     * The backend's RSA public key from the settings, or null when none is set.
     */
    val rsaPublicKey: String?
        get() = ServerConfig.setting(PROP_RSA_PUBLIC_KEY, META_RSA_PUBLIC_KEY)

    private fun aesKey(key: String?): SecretKeySpec {
        val raw = (key ?: "").toByteArray(Charsets.UTF_8)
        val bytes = if (raw.size == 16 || raw.size == 24 || raw.size == 32) raw
        else MessageDigest.getInstance("SHA-256").digest(raw)
        return SecretKeySpec(bytes, "AES")
    }

    /**
     * AES-encrypts [text] (null counts as "") with [key].
     */
    @JvmStatic
    @JvmOverloads
    fun aesEncrypt(text: String?, key: String? = ServerConfig.sessionKey): String {
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key))
        val out = cipher.doFinal((text ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(out, Base64.NO_WRAP)
    }

    /**
     * Reverses [aesEncrypt]; null or empty text gives "". Text that is not a cipher of this key
     * throws.
     */
    @JvmStatic
    @JvmOverloads
    fun aesDecrypt(text: String?, key: String? = ServerConfig.sessionKey): String {
        if (text.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key))
        val plain = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP))
        return String(plain, Charsets.UTF_8)
    }

    /**
     * RSA-encrypts [text] with [pubKey] (Base64 X.509, PEM armour allowed). Throws when there is
     * no key.
     */
    @JvmStatic
    @JvmOverloads
    fun rsaEncrypt(text: String?, pubKey: String? = rsaPublicKey): String {
        require(!pubKey.isNullOrBlank()) {
            "No RSA public key: set meta-data $META_RSA_PUBLIC_KEY or -D$PROP_RSA_PUBLIC_KEY"
        }
        val body = pubKey.replace(Regex("-----[A-Z ]+-----"), "").replace(Regex("\\s"), "")
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT))) as RSAPublicKey
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val data = (text ?: "").toByteArray(Charsets.UTF_8)
        val block = (key.modulus.bitLength() + 7) / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val len = minOf(block, data.size - offset)
            out.write(cipher.doFinal(data, offset, len))
            offset += len
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
