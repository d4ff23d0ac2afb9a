/*
 * Decrypts one downloaded media file into another, wrapped in a Completable. The work runs only
 * when subscribed, on the subscribing thread, and IO or cipher errors arrive as onError. The IV is
 * read first from the source, then the remaining bytes stream through the cipher in 8 KB chunks
 * into dest.
 */
package vn.telladex.blackpink_wallpaper.others.crypto;

import io.reactivex.Completable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's media files are AES/CBC/PKCS5Padding encrypted, with the 16 bytes of the IV ahead
 * of the cipher text.
 */
public class CryptoUtils {

    public static Completable decryptCompletable(final String key, final File src, final File dest) {
        return Completable.fromAction(() -> {
            try (InputStream in = new FileInputStream(src)) {
                byte[] iv = new byte[16];
                if (in.read(iv) != iv.length) {
                    throw new IllegalArgumentException("Not an encrypted file: " + src);
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // The key's UTF-8 bytes are the raw AES key, so it must be 16, 24 or 32 bytes long
                // or init throws.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
                try (OutputStream out = new CipherOutputStream(new FileOutputStream(dest), cipher)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        });
    }
}
