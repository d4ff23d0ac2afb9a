package vn.telladex.blackpink_wallpaper.others.crypto;

/**
 * The AES key of the server's media files.
 */
public class CryptoKey {
    public static String key() {
        return "live-wallpaper-k";
    }
}
