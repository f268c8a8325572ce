/*
 * Reaches user and profile operations that the public SDK hides by using reflection. It creates a
 * profile for the calling user and starts it in the background, maps between uids, user ids and
 * UserHandle objects, and lists the current user's profiles. Most methods catch their failures and
 * report them as -1, null or false instead of throwing.
 */
package com.galtator.exsocket.utils;

import android.content.Context;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;

import com.galtator.exsocket.ExConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class UserManagerUtils {

    public static final String KEY_USER = "user_id";
    private static final String profileName = "FlymeParallelSpace";
    /**
     * Passed unchanged as the flags argument of the reflective createProfileForUser call.
     */
    private static final int profileFlags = 32;

    /**
     * Returns the new profile's user id, or -1 when creation returns null, the background start
     * fails, or any reflective step throws.
     */
    public static int createProfileForUser(Context context) {
        int userId = -1;
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        try {
            // The parent user is taken from this process's uid, not from the context.
            int currentUserId = getUserId();
            Method createProfileForUser = userManager.getClass().getMethod("createProfileForUser",
                    String.class, int.class, int.class);
            // The returned object is used only through its id field, which getUserIdFromObject
            // reads.
            Object profileInfo = createProfileForUser.invoke(userManager, profileName, profileFlags, currentUserId);
            if (profileInfo == null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "createProfileForUser mUserInfo is null! ");
                }
                return userId;
            }
            userId = getUserIdFromObject(profileInfo);
            boolean isOk = startUser(userId);//调用startUserInBackground启动子用户
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "createProfileForUser startUserInBackground() userId = " + userId + " | isOk = " + isOk);
            }
            // A profile that was created but could not be started is still reported as -1; it is
            // not removed here.
            if (!isOk) {
                userId = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            userId = -1;
        }
        return userId;
    }

    public static UserHandle getUserHandleForUserId(int userId) {
        UserHandle userHandle = null;
        try {
            // UserHandle.of is public only from API 24, so it is called reflectively; any
            // exception leaves the result null.
            userHandle = (UserHandle) ReflectUtils.invokeMethod(UserHandle.class, null, "of"
                    , new Class[]{int.class}, new Object[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userHandle;
    }

    public static int getUserHandleId(UserHandle userHandle) {
        try {
            // A null result from the reflective call falls through to -1.
            Object result = ReflectUtils.invokeMethod(UserHandle.class, userHandle, "getIdentifier", null, null);
            if (result != null) {
                return (int) result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int getUserId() {
        int currentUid = android.os.Process.myUid();
        return getUserIdForUid(currentUid);
    }

    public static int getUserIdForUid(int uid) {
        // A uid encodes its user: UserHandle.getUserId divides by the per-user uid range of
        // 100000, so uid 1010123 gives user 10.
        Object userId = ReflectUtils.invokeMethod(UserHandle.class, null, "getUserId", new Class[]{int.class}, new Object[]{uid});
        if (userId != null) {
            return (int) userId;
        }
        return -1;
    }

    /**
     * Returns the user handles of the profiles of the current user,
     * or null below API 21 or on failure.
     */
    public static List<UserHandle> getUserProfiles(Context context) {
        List<UserHandle> userHandles = null;
        try {
            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                userHandles = userManager.getUserProfiles();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userHandles;
    }

    /**
     * Whether the current user has more than one profile
     */
    public static boolean isMultipleUser(Context context) {
        boolean isMultipleUser = false;
        List<UserHandle> userHandleList = getUserProfiles(context);
        // The user itself counts as one profile, so a size above 1 means another profile exists.
        // Below API 21 the list is null and the answer is false.
        if (userHandleList != null && userHandleList.size() > 1) {
            isMultipleUser = true;
        }
        return isMultipleUser;
    }

    /**
     * Starts the given user in the background through ActivityManagerNative
     */
    public static boolean startUser(int userId) {
        boolean startResult = false;
        try {
            Class<?> clazz = Class.forName("android.app.ActivityManagerNative");
            // getDefault returns the activity manager proxy, and startUserInBackground is looked
            // up on its runtime class.
            Object actManagerObj = clazz.getMethod("getDefault").invoke(null);
            // If invoke returned null, unboxing to boolean would throw, and the catch turns that
            // into false.
            startResult = (Boolean) actManagerObj.getClass().getMethod("startUserInBackground", int.class).invoke(actManagerObj, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startResult;
    }

    private static int getUserIdFromObject(Object profileInfo) {
        int userId = -1;
        try {
            Field idField;
            // getDeclaredField searches only the object's own class, so an id field inherited from
            // a superclass is not found and -1 is returned.
            idField = profileInfo.getClass().getDeclaredField("id");
            idField.setAccessible(true);
            userId = (int) idField.get(profileInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

}
