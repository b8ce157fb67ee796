package app.common;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the string preferences with AES/GCM. The 256-bit key is made once per install and kept
 * in the app's private no-backup storage, so stored values survive restarts but not a reinstall.
 * A stored value is Base64 of the 12-byte IV followed by the ciphertext and tag.
 */
public final class CryptoHelper {

    private static final String KEY_FILE = "pref_crypto.key";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static CryptoHelper instance;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private CryptoHelper(byte[] keyBytes) {
        key = new SecretKeySpec(keyBytes, "AES");
    }

    public static synchronized CryptoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CryptoHelper(loadOrCreateKey(context.getApplicationContext()));
        }
        return instance;
    }

    private static byte[] loadOrCreateKey(Context context) {
        File file = new File(context.getNoBackupFilesDir(), KEY_FILE);
        try {
            if (file.length() == 32) {
                byte[] keyBytes = new byte[32];
                try (FileInputStream in = new FileInputStream(file)) {
                    if (in.read(keyBytes) == 32) {
                        return keyBytes;
                    }
                }
            }
            byte[] keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(keyBytes);
            }
            return keyBytes;
        } catch (IOException e) {
            throw new IllegalStateException("preference key unavailable", e);
        }
    }

    public String encrypt(String plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /**
     * Returns null when the value was not written by encrypt with this install's key.
     */
    public String decrypt(String stored) {
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            if (data.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
