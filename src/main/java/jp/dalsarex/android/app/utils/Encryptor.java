/*
 * Encrypts and decrypts preference strings with a per-install AES key, which is stored
 * Base64-encoded in its own private SharedPreferences file. The constructor loads that key, or
 * creates and saves one on first use, so instances created later in the same install share the key
 * and text encrypted by one decrypts with another. encrypt and decrypt both return null for null
 * input and turn a GeneralSecurityException into a RuntimeException.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * 設定ファイルへの暗号化用クラス
 * {@link Preferences} に利用される。その他用途への適用は未対応。
 * 所詮Simetric Algorithmで暗号化されるためリバースエンジニアリングには弱い。
 * 粗簡易的なセキュリティとして実装されている点に注意。
 * より強固なセキュリティ実装が求められるのであればUnsecurityとDetectされる前に本クラスへの暗号化を取り止めること。
 */
public class Encryptor implements Serializable {
    private static final String LOG_TAG = Encryptor.class.getSimpleName();

    private static final int ENCRYPT_KEY_LENGTH = 128;

    // 暗号化に利用するKeyを保持する SharedPreferences の file name
    private static final String APP_NAME = "Studynote";

    // 暗号化に利用するKeyを preferences に格納する時の key name
    private static final String KEY_SECURE = "secure";

    private final Context context;
    private final Key key;

    public Encryptor(Context context) {
        // Only the application context is kept, so the instance never holds a reference to an
        // Activity.
        this.context = context.getApplicationContext();

        // 暗号化に利用される固有のKeyを取り出す。
        SharedPreferences pref = this.context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
        String keyStr = pref.getString(KEY_SECURE, null);

        if (keyStr == null) {
            // 存在しなければ新しく生成する
            this.key = generateKey();
            // These Base64 flags must match the ones used to decode the stored key and every
            // ciphertext.
            String base64Key = Base64.encodeToString(this.key.getEncoded(), Base64.NO_WRAP|Base64.URL_SAFE);
            // apply writes in the background; this instance already holds the key in memory, so it
            // can encrypt at once.
            pref.edit().putString(KEY_SECURE, base64Key).apply();
        } else {
            // 存在すれば復号化し格納
            byte[] decodedKey = Base64.decode(keyStr, Base64.NO_WRAP|Base64.URL_SAFE);
            // The stored bytes are wrapped back into an AES key. If the key entry is lost, a new
            // key is generated and values encrypted earlier can no longer be decrypted.
            Key key = new SecretKeySpec(decodedKey, "AES");
            this.key = key;
        }
    }

    /**
     * 暗号化
     */
    public String encrypt(String plainText) {
        String encryptedText;
        if (plainText == null) {
            encryptedText = null;
        } else {
            try {
                // The same transformation string "AES" is used in decrypt; both sides must use the
                // same transformation and key, or stored values will not decrypt.
                Cipher c = Cipher.getInstance("AES");
                c.init(Cipher.ENCRYPT_MODE, this.key);
                encryptedText =
                        Base64.encodeToString(
                                c.doFinal(plainText.getBytes()),
                                Base64.NO_WRAP|Base64.URL_SAFE
                        );
            } catch(final GeneralSecurityException gse) {
                throw new RuntimeException(gse);
            }
        }
        return encryptedText;
    }

    /**
     * 復号化
     */
    public String decrypt(String encryptedText) {
        String plainText;
        if (encryptedText == null) {
            plainText = null;
        } else {
            try {
                Cipher c = Cipher.getInstance("AES");
                c.init(Cipher.DECRYPT_MODE, this.key);
                byte[] plainBytes =
                        c.doFinal(
                                Base64.decode(
                                        encryptedText,
                                        Base64.NO_WRAP|Base64.URL_SAFE
                                )
                        );
                plainText = new String(plainBytes);
            } catch(final GeneralSecurityException gse) {
                throw new RuntimeException(gse);
            }
        }
        return plainText;
    }

    /**
     * Produces a 128-bit AES key seeded from a SHA1PRNG SecureRandom; any failure is rethrown
     * unchecked.
     */
    private static Key generateKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            generator.init(ENCRYPT_KEY_LENGTH, random);
            return generator.generateKey();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
