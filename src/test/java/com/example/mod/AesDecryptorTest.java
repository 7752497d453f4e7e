/*
 * Tests AesDecryptor.decrypt with input built as the 16-char key, then the 16-char IV, then
 * ciphertext. The helper encrypt makes that ciphertext with the fixed KEY and IV. Tests check a
 * UTF-8 round trip and expect a RuntimeException for input that is too short or uses the wrong
 * key.
 */
package com.example.mod;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesDecryptorTest {
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    private static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(ISO_8859_1), "AES"),
                new IvParameterSpec(IV.getBytes(ISO_8859_1)));
        // ISO-8859-1 maps each ciphertext byte to exactly one char, so the bytes survive the trip
        // through a String.
        return new String(cipher.doFinal(text.getBytes("UTF-8")), ISO_8859_1);
    }

    @Test
    public void decryptsUtf8Text() throws Exception {
        String text = "Gr\u00fc\u00dfe \u20ac";
        // The umlauts, eszett and euro sign test that decrypt decodes the plaintext as UTF-8.
        assertEquals(text, AesDecryptor.decrypt(KEY + IV + encrypt(text)));
    }

    @Test
    public void shortInputAndWrongKeyThrow() throws Exception {
        String body = encrypt("secret");
        assertThrows(RuntimeException.class, () -> AesDecryptor.decrypt("short"));
        // Puts IV in the key slot, so this is the wrong key.
        assertThrows(RuntimeException.class, () -> AesDecryptor.decrypt(IV + IV + body));
    }
}
