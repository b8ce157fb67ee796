/*
 * Static helpers for the app: MD5 digests, RSA encryption with a server key, masking and format
 * checks of text, and phone calls and app restart through the Android framework. The RSA path runs
 * loadPublicKey, then encryptWithRSA, then encodeRSA to get text that can be sent.
 */
package com.quanetia.commom.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class AndroidUtils {

    /**
     * 拨打电话权限的请求码
     */
    public static final int REQUEST_CALL_PHONE = 127;

    /**
     * Eleven digits: a 1, a digit from 3 to 9, then nine more.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern MAILBOX_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 字符串的md5，小写十六进制
     */
    public static String StringTomd5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in
                // all.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 服务器下发的Base64公钥（X.509）。无法解析时返回null，之后的加密因此抛出NullPointerException。
     */
    public static PublicKey loadPublicKey(String publicKeyBase64) {
        try {
            // DEFAULT accepts line breaks in the input; bad Base64 or a key that is not X.509 ends
            // in the catch below with null.
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * RSA/ECB/PKCS1Padding加密UTF-8文本；超过一块的长度时分块加密后依次拼接
     */
    public static byte[] encryptWithRSA(PublicKey publicKey, String data) {
        if (publicKey == null || data == null) {
            // A null data also throws, with the same message.
            throw new NullPointerException("publicKey");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding takes 11 bytes per block, so a 2048-bit key encrypts up to 256 - 11 =
            // 245 bytes at a time.
            int block = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // offset == 0 makes empty text still yield one encrypted block; 300 bytes with a
            // 2048-bit key go as 245 and 55, giving 512 bytes of output.
            for (int offset = 0; offset < plain.length || offset == 0; offset += block) {
                out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 密文转Base64（不换行）
     */
    public static String encodeRSA(byte[] encrypted) {
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 隐藏中间部分：11位手机号138****5678
     */
    public static String StringReplace(String text) {
        int length = text.length();
        // Keeps about 3/11 of the start and 4/11 of the end by integer division: 11 characters
        // keep 3 and 4, 5 characters keep 1 and 1, and an empty string gives just ****.
        int keepStart = length * 3 / 11;
        int keepEnd = length * 4 / 11;
        return text.substring(0, keepStart) + "****" + text.substring(length - keepEnd);
    }

    public static boolean isValidatePhone(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    public static boolean isValidateMailBox(String mail) {
        return mail != null && MAILBOX_PATTERN.matcher(mail).matches();
    }

    /**
     * 有拨号权限时直接拨打，否则先申请权限
     */
    public static void checkPhonePermission(Activity activity, String phone) {
        // Without permission only the request is made and no call is placed; the answer goes to
        // the activity with REQUEST_CALL_PHONE.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    /**
     * 重启应用：从启动页重新打开并结束当前进程
     */
    public static void reStartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK lets a context that is not an activity start it, and CLEAR_TASK drops the
            // old task's activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // The process is killed even when no launch intent was found.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
