/*
 * Splits a URI's raw query into ordered name/value pairs, URL-decoding each with the given
 * charset, or UTF-8 when it is empty. Duplicates and order are kept, and a parameter without "="
 * gets a null value.
 */
package com.yd.elvetia.gameboxlib.utils;

import android.text.TextUtils;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class UriHelper {

    private static final String PARAMETER_SEPARATOR = "&";
    private static final String NAME_VALUE_SEPARATOR = "=";
    private static final String UTF_8 = "UTF-8";

    public static List<Pair<String, String>> parseUriQueryParams(URI uri, String charset) {
        try {
            List<Pair<String, String>> result = new ArrayList<>();
            // A URI with no query yields an empty list, not null.
            if (uri.getRawQuery() == null) return result;
            Scanner s = new Scanner(uri.getRawQuery());
            s.useDelimiter(PARAMETER_SEPARATOR);
            if(TextUtils.isEmpty(charset)) charset = UTF_8;

            while(s.hasNext()) {
                // split drops trailing empty strings, so "a=" gives one element and a null value,
                // as "a" does; "=" alone gives zero elements and "a=b=c" gives three, and both are
                // rejected.
                String[] nameValue = s.next().split(NAME_VALUE_SEPARATOR);
                if (nameValue == null || nameValue.length == 0 || nameValue.length > 2)
                    throw new IllegalArgumentException("bad parameter");

                String name = URLDecoder.decode(nameValue[0], charset);
                String value = null;
                if (nameValue.length == 2)
                    value = URLDecoder.decode(nameValue[1], charset);

                result.add(new Pair<String, String>(name, value));
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces here as an unchecked UnsupportedEncodingException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
