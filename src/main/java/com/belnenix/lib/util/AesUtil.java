/*
 * AES helpers with the key taken straight from the string's bytes in ECB mode, so no IV is passed
 * to init. encrypt turns a UTF-8 string into raw cipher bytes. decrypt takes hex text, decodes it
 * through HexUtil and returns the plain string.
 */
package com.belnenix.lib.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * Returns raw bytes, not hex, so a caller must hex-encode them the way HexUtil decodes before
     * decrypt can read them back. The key string's bytes must be 16, 24 or 32 long, or Cipher.init
     * throws InvalidKeyException.
     */
    public static byte[] encrypt(String s, String sk) throws Exception {
        // Wrapping the bytes and reading them back through getEncoded gives the same key bytes
        // decrypt builds in one step.
        byte[] sknew = new SecretKeySpec(sk.getBytes(), "AES").getEncoded();

        SecretKeySpec skeySpec = new SecretKeySpec(sknew, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

        byte[] encrypted = cipher.doFinal(s.getBytes("UTF-8"));

        return encrypted;
    }

    /**
     * Decrypts a hex-encoded AES/ECB cipher text.
     */
    public static String decrypt(String strEncrypted, String sk)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        SecretKeySpec skeySpec = new SecretKeySpec(sk.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // doFinal strips the padding. A wrong key or altered text usually shows up as
        // BadPaddingException.
        byte[] original = cipher.doFinal(HexUtil.getInstance().decode(strEncrypted));
        return new String(original);
    }
}
