package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.UserHandle;
import android.util.Log;

import java.util.List;

public class UserIntentUtils {
    /**
     * Resolves the activity to launch for pkgName as userId: first an INFO activity, then a
     * LAUNCHER one. Returns null when neither resolves or the lookup fails.
     */
    public static Intent getLaunchIntentForPackageAsUser(Context context, String pkgName, int userId) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_INFO);
            intent.setPackage(pkgName);
            List<ResolveInfo> resolveInfos = queryIntentActivitiesAsUser(packageManager,
                    intent, 0, userId);
            if (resolveInfos == null || resolveInfos.size() <= 0) {
                intent.removeCategory(Intent.CATEGORY_INFO);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(pkgName);
                resolveInfos = queryIntentActivitiesAsUser(packageManager,
                        intent, 0, userId);
            }
            if (resolveInfos == null || resolveInfos.size() <= 0) {
                return null;
            }
            // The first match wins. NEW_TASK is required when starting an activity from a
            // non-activity context.
            Intent result = new Intent(intent);
            result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResolveInfo infoo = resolveInfos.get(0);
            result.setClassName(infoo.activityInfo.packageName
                    , infoo.activityInfo.name);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calls the hidden PackageManager method by reflection. A failed call returns null, which
     * callers treat the same as no match.
     */
    public static List<ResolveInfo> queryIntentActivitiesAsUser(PackageManager manager,
            Intent intent, int flags, int userHandle) {
        return (List<ResolveInfo>) ReflectUtils.invokeMethod(PackageManager.class, manager,
                "queryIntentActivitiesAsUser",
                new Class[]{Intent.class, int.class, int.class},
                new Object[]{intent, flags, userHandle});
    }

    /**
     * Ids other than -1 go through the hidden registerReceiverAsUser with a null permission, so
     * any sender may deliver. Reflection failures are logged and ignored.
     */
    public static void registerReceiverAsUser(Context context, BroadcastReceiver receiver,
            IntentFilter filter, int userId, Handler handler) {
        // -1 is the id of all users
        if (userId == -1) {
            context.registerReceiver(receiver, filter);
        } else {
            ReflectUtils.invokeMethod(
                    Context.class,
                    context,
                    "registerReceiverAsUser",
                    new Class[]{BroadcastReceiver.class, UserHandle.class,
                            IntentFilter.class, String.class, Handler.class},
                    new Object[]{receiver, UserManagerUtils.getUserHandleForUserId(userId), filter
                            , null, handler});
        }
    }

    public static void sendBroadcastAsUser(Context context, Intent intent, int userId) {
        // -2 is the id of the current user
        if (userId == -2) {
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcastAsUser(intent, UserManagerUtils.getUserHandleForUserId(userId));
        }
    }

    /**
     * With more than one profile, sends once per profile handle. With zero or one, sends a single
     * ordinary broadcast.
     */
    public static void sendBroadcastToAllUser(Context context, Intent intent) {
        List<UserHandle> userHandles = UserManagerUtils.getUserProfiles(context);
        if (userHandles != null && userHandles.size() > 1) {
            for (UserHandle handle : userHandles) {
                context.sendBroadcastAsUser(intent, handle);
            }
        } else {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Nothing reports back whether the activity was started.
     */
    public static void startActivityAsUser(Context context, Intent intent, int userId) {
        try {
            ReflectUtils.invokeMethod(Context.class, context,
                    "startActivityAsUser", new Class[]{Intent.class, UserHandle.class},
                    new Object[]{intent, UserManagerUtils.getUserHandleForUserId(userId)});
        } catch (Exception e) {
            Log.e("exvmosR", "startActivityAsUser", e);
        }
    }
}
