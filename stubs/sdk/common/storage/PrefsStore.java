// Stand-in for sdk.common.storage.PrefsStore, missing from the streaming SDK base packages (sdk.*): the
// SDK's own shared preferences file.
package sdk.common.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    private static final String NAME = "streaming_sdk_prefs";

    private PrefsStore() {
    }

    public static SharedPreferences getPrefs() {
        return application().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
