/*
 * Encrypts and decrypts text with Triple DES in CBC mode with PKCS5 padding, taking the key from a
 * string's UTF-8 bytes and the IV from a long nonce written as 8 big-endian bytes. The string
 * methods convert text to UTF-8, call encrypt or decrypt on raw bytes, and carry ciphertext as
 * Base64, so a round trip needs the same secret and nonce on both sides.
 */
package com.yd.elvetia.gameboxlib.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TapasTripleDesUtils {
    public static final int KEY_LENGTH_BYTES = 24;

    /**
     * Steps are nonce to IV, secret and plaintext to UTF-8, encrypt, then Base64; encryptData
     * follows the same steps.
     */
    public static String dx_encryptV3(final String secret,
                                      final long nonce, final String data) {
        final byte[] ivByte = longToBytes8(nonce);
        final byte[] keyByte;
        final byte[] encryptByte;

        try {
            keyByte = secret.getBytes("utf-8");
            encryptByte = encrypt(keyByte, ivByte, data.getBytes("utf-8"));
        } catch (final UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is treated as unreachable.
            throw new AssertionError(e);
        }

        // Base64.DEFAULT wraps long output with line breaks, and the decoders here also use
        // DEFAULT, which skips them.
        return Base64.encodeToString(encryptByte, Base64.DEFAULT);
    }

    public static byte[] dx_decryptBytesV3(final String secret, final long nonce,
                                           final String cipher) {
        final byte[] ivByte = longToBytes8(nonce);
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException before any
        // decryption is attempted.
        final byte[] decodeByte = Base64.decode(cipher, Base64.DEFAULT);

        final byte[] keyByte;
        final byte[] decryptByte;
        try {
            keyByte = secret.getBytes("utf-8");
            decryptByte = decrypt(keyByte, ivByte, decodeByte);
        } catch (final UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return decryptByte;
    }

    public static String dx_decryptV3(final String secret, final long nonce,
                                      final String cipher) {
        try {
            return new String(dx_decryptBytesV3(secret, nonce, cipher), "utf-8");
        } catch (final UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static byte[] encrypt(final byte[] key, final byte[] iv,
                                 final byte[] data) {
        try {
            // A new Cipher and key are built on every call, so calls share no cipher state.
            final Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            // DESedeKeySpec needs at least 24 key bytes and uses only the first 24; a shorter key
            // fails here and surfaces as a SecurityException, while a 24-character ASCII secret
            // gives exactly 24 bytes.
            final SecretKey keySpec = keyFactory.generateSecret(new DESedeKeySpec(key));
            final IvParameterSpec ivSpecs = new IvParameterSpec(iv);

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpecs);

            // PKCS5 padding fills to a multiple of 8 bytes, so 5 plaintext bytes become 8
            // ciphertext bytes and 8 become 16.
            return cipher.doFinal(data);
        } catch (final Exception e) {
            throw new SecurityException(e);
        }
    }

    public static String encryptData(final String key, final long nonce, final String data) {
        final byte[] ivByte = longToBytes8(nonce);
        final byte[] keyByte;
        final byte[] encryptByte;

        try {
            keyByte = key.getBytes("utf-8");
            encryptByte = encrypt(keyByte, ivByte, data.getBytes("utf-8"));
        } catch (final UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }

        return Base64.encodeToString(encryptByte, Base64.DEFAULT);
    }

    public static byte[] decrypt(final byte[] key, final byte[] iv,
                                 final byte[] data) {
        try {
            final Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            final SecretKey keySpec = keyFactory.generateSecret(new DESedeKeySpec(key));
            final IvParameterSpec ivSpecs = new IvParameterSpec(iv);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpecs);

            // A wrong key or nonce usually fails the padding check here, and the catch wraps that
            // in a SecurityException.
            return cipher.doFinal(data);
        } catch (final Exception e) {
            throw new SecurityException(e);
        }
    }

    public static String decryptData(final String key, final long nonce, final String data) {
        final byte[] ivByte = longToBytes8(nonce);
        final byte[] encodeByte = Base64.decode(data, Base64.DEFAULT);
        final byte[] keyByte;
        final byte[] decryptByte;
        try {
            keyByte = key.getBytes("utf-8");
            decryptByte = decrypt(keyByte, ivByte, encodeByte);
            return new String(decryptByte, "utf-8");
        } catch (final UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fills a fresh array of the given length from a new SecureRandom; a negative length throws
     * NegativeArraySizeException.
     */
    public static byte[] generateRandomBytes(final int length) {
        final byte[] secret = new byte[length];
        final SecureRandom random = new SecureRandom();
        random.nextBytes(secret);
        return secret;
    }

    public static byte[] longToBytes8(final long x) {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        // Example: nonce 258 gives the IV 00 00 00 00 00 00 01 02, which fits the 8-byte DES block
        // size.
        buffer.putLong(x);
        return buffer.array();
    }
}
