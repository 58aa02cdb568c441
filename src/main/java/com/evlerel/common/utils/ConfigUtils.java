/*
 * Static helpers for the shared "cfg" SharedPreferences file. Every read and write goes through
 * getPreferences. That method caches one instance in sp and falls back to the InitManager
 * application when the context is null. Primitive values go straight into preferences. Whole
 * objects are Java-serialized to bytes and stored as an uppercase hex string; readObject reverses
 * this with StringToBytes. All writes use apply.
 */
package com.evlerel.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.evlerel.common.InitManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地总配置文件util</br>
 * </br>
 */
public class ConfigUtils {
    /**
     * The file name is also written out literally in getPreferences.
     */
    public static final String SP_NAME = "cfg";
    /**
     * Created once by getPreferences and reused; after that, the context passed in by later
     * callers is ignored.
     */
    public static SharedPreferences sp;

    public ConfigUtils() {
    }

    /**
     * Parses a hex string two characters per byte, after uppercasing and trimming. An odd length
     * or any character outside 0-9 and A-F returns null. For example, "1f" becomes "1F", giving
     * 1*16 + 15 = 31 in b[0].
     */
    public static byte[] StringToBytes(String str) {
        String _str = str.toUpperCase().trim();
        if (_str.length() % 2 != 0) {
            return null;
        } else {
            byte[] b = new byte[_str.length() / 2];

            for (int i = 0; i < _str.length(); ++i) {
                int h;
                if (_str.charAt(i) >= '0' && _str.charAt(i) <= '9') {
                    // Subtracting 48 maps '0' through '9' to 0 through 9.
                    h = _str.charAt(i) - 48;
                } else {
                    if (_str.charAt(i) < 'A' || _str.charAt(i) > 'F') {
                        return null;
                    }

                    // Subtracting 55 maps 'A' through 'F' to 10 through 15.
                    h = _str.charAt(i) - 55;
                }

                h *= 16;
                // Moves to the low nibble; together with the loop's own ++i, each iteration uses
                // two characters.
                ++i;
                int l;
                if (_str.charAt(i) >= '0' && _str.charAt(i) <= '9') {
                    l = _str.charAt(i) - 48;
                } else {
                    if (_str.charAt(i) < 'A' || _str.charAt(i) > 'F') {
                        return null;
                    }

                    l = _str.charAt(i) - 55;
                }

                int total = h + l;
                // i is now odd, so i / 2 is the pair's index: i = 1 writes b[0] and i = 3 writes
                // b[1].
                b[i / 2] = (byte) total;
            }

            return b;
        }
    }

    /**
     * Returns null for null input and "" for an empty array; otherwise each byte becomes two
     * uppercase hex digits.
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        } else if (src.length == 0) {
            return "";
        } else {
            StringBuffer stringBuilder = new StringBuffer(src.length);
            byte[] bytes = src;
            int length = src.length;

            for (int index = 0; index < length; ++index) {
                byte b = bytes[index];
                // Masking with 255 turns signed bytes into 0 to 255, so -1 becomes "ff" instead of
                // a negative value.
                String hv = Integer.toHexString(b & 255);
                // Pads single-digit results, so byte 10 becomes "0A" and every byte takes exactly
                // two characters, which StringToBytes relies on.
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }

                stringBuilder.append(hv.toUpperCase());
            }

            return stringBuilder.toString();
        }
    }

    public static boolean getBoolean(String key) {
        // The null context makes getPreferences fall back to the application context.
        return getBoolean((Context) null, key);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences setting = getPreferences(context);
        // Returns -1 when the key is missing.
        return setting.getInt(key, -1);
    }

    public static int getIntger(Context context, String key, int defValue) {
        SharedPreferences setting = getPreferences(context);
        return setting.getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences setting = getPreferences(context);
        return setting.getLong(key, defValue);
    }

    /**
     * The context is needed only on the first call, when sp is still null; mode 0 is
     * Context.MODE_PRIVATE.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            context = InitManager.getInstance().getApplication();
        }

        if (sp == null) {
            sp = context.getSharedPreferences("cfg", 0);
        }

        return sp;
    }

    public static String getString(String key) {
        return getString((Context) null, key);
    }

    /**
     * Returns null when the tag is missing, the stored value is empty, or deserialization throws
     * IOException or ClassNotFoundException.
     */
    public static Object readObject(Context context, String tag) {
        try {
            SharedPreferences preferences = getPreferences(context);
            if (preferences.contains(tag)) {
                String objBase64 = preferences.getString(tag, "");
                if (TextUtils.isEmpty(objBase64)) {
                    return null;
                } else {
                    // The stored value is the hex text written by saveObject, and it is decoded
                    // back to bytes before deserializing.
                    byte[] base64Bytes = StringToBytes(objBase64);
                    ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    return ois.readObject();
                }
            } else {
                return null;
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void remove(String key) {
        remove((Context) null, key);
    }

    /**
     * The object must be Serializable; otherwise writeObject throws, the catch logs it, and
     * nothing is stored.
     */
    public static void saveObject(Context context, String tag, Object object) {
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Hex encoding doubles the size, so each serialized byte takes two characters in
            // preferences.
            String objBase64 = bytesToHexString(baos.toByteArray());
            editor.putString(tag, objBase64);
            // apply writes to disk asynchronously, but a read made right afterwards through the
            // same cached sp already sees the new value.
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }

    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setIntger(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setString(String key, String value) {
        setString((Context) null, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        SharedPreferences setting = getPreferences(context);
        // Returns "" when the key is missing.
        return setting.getString(key, "");
    }

    /**
     * Only opens an editor when the key exists, so removing a missing key writes nothing.
     */
    public static void remove(Context context, String key) {
        SharedPreferences setting = getPreferences(context);
        if (setting.contains(key)) {
            SharedPreferences.Editor editor = setting.edit();
            editor.remove(key);
            editor.apply();
        }

    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static int getIntger(Context context, String key) {
        SharedPreferences setting = getPreferences(context);
        // Returns -1 when the key is missing, like getInt.
        return setting.getInt(key, -1);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean((Context) null, key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences setting = getPreferences(context);
        return setting.getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }
}
