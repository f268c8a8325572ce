/*
 * Provides symmetric encryption that returns Base64 text, and parameter signing with a message
 * digest; the algorithm names are set once in the static initializer from HexUtils. sign gathers
 * values from the map, optionally URL-encoding them and listing field names, then digestSign sorts
 * them, joins them with "&", appends the secret and hex-encodes the digest. Public methods catch
 * failures, log them through Log and return null.
 */
package com.cylara.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
	private static boolean debugEnabled;

    public static final String DIGEST_ALGORITHM = HexUtils.fromBytes(new byte[] {});
    public static final String KEY_ALGORITHM;
    public static final String DEFAULT_TRANSFORMATION;

    static {
        HexUtils.fromBytes(new byte[] {});
        KEY_ALGORITHM = HexUtils.fromBytes(new byte[] {});
        DEFAULT_TRANSFORMATION = HexUtils.fromBytes(new byte[] {});
        HexUtils.fromBytes(new byte[] {});
    }

    /**
     * Key bytes in the platform charset must number 16 or 32; anything else throws, which encrypt
     * turns into a null result.
     */
    public static SecretKeySpec secretKey(String key) {
		byte[] keyBytes = key.getBytes();

		if (keyBytes.length != 16 && keyBytes.length != 32) {
			throw new RuntimeException("@secretKey invalid string length");
		}

		return new SecretKeySpec(keyBytes, KEY_ALGORITHM);
	}

    public static String encrypt(String transformation, String key, String value) {
        String encoded = null;

        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
			encoded = encodeBase64(cipher.doFinal(value.getBytes()));
		} catch (Exception ex) {
			Log.error("Crypto", ex.toString());
			ex.printStackTrace();
		}

		return encoded;
	}

    public static byte[] decodeBase64(String string) { return Base64.decode(string, Base64.DEFAULT); }

	public static String encodeBase64(byte[] value) { return Base64.encodeToString(value, Base64.NO_WRAP); }

	/**
	 * May modify params: with noDecode, values are replaced by their URL-encoded form, and with
	 * gather a "signFields" entry is added, so the map must be mutable.
	 */
	public static String sign(Map<String, String> params, String secret, boolean noDecode, boolean gather) {
		String sign = null;

		try {
			MessageDigest digest = MessageDigest.getInstance(DIGEST_ALGORITHM);
			List<String> values = collectParams(params, noDecode, gather);
			sign = digestSign(digest, values, secret);
		} catch (Exception ex) {
			Log.error("Crypto", ex.toString());
			ex.printStackTrace();
		}

		return sign;
	}

	public static String encrypt(String key, String value) { return encrypt(DEFAULT_TRANSFORMATION, key, value); }

	/**
	 * Values are sorted, not keys. The first is kept even if empty and later empty ones are
	 * skipped: ["b", "", "a"] sorts to ["", "a", "b"] and gives "&a&b&secret". An empty list
	 * throws, which sign reports as null.
	 */
	private static String digestSign(MessageDigest digest, List<String> values, String secret) {
		if (values.size() > 1) {
			Collections.sort(values, new Comparator<String>() {
				@Override
				public int compare(String o1, String o2) { return o1.compareTo(o2); }
			});
		}

		StringBuilder sb = new StringBuilder();
		sb.append(values.get(0));

		for (int i = 1; i < values.size(); ++i) {
			String item = values.get(i);

			if (!TextUtils.isEmpty(item)) {
				sb.append("&");
				sb.append(item);
			}
		}

		sb.append("&");
		sb.append(secret);

		if (debugEnabled) Log.info("Crypto", sb.toString());

		digest.update(sb.toString().getBytes());

		return HexUtils.toHex(digest.digest());
	}

	private static List<String> collectParams(Map<String, String> params, boolean noDecode, boolean gather) {
		List<String> values = new ArrayList<>();
		StringBuilder fields = null;

		if (gather) fields = new StringBuilder();

		for (Map.Entry<String, String> entry : params.entrySet()) {
			String param = entry.getKey();
			String value = entry.getValue();

			if (value == null) value = "";

			// Existing "sign" and "keyset" entries are left out of both the signature and the
			// field list.
			if (param.equals("sign") || param.equals("keyset")) continue;

			try {
				if (noDecode) {
					String encoded = URLEncoder.encode(value, "UTF-8");

					values.add(encoded);

					if (!encoded.equals(value)) entry.setValue(encoded);
				} else {
					values.add(value);
				}

				// Field names are added only after their value was added, so a failed encoding
				// drops the field from both lists.
				if (fields != null) fields.append(param).append(",");
			} catch (Exception ex) {
				Log.error(param, ex.toString());
				ex.printStackTrace();
			}
		}

		// Keys a and b give "a,b,signFields", which is signed as a value and stored back into
		// params.
		if (fields != null) {
			String string = fields.append("signFields").toString();
			values.add(string);
			params.put("signFields", string);
		}

		return values;
	}
}
