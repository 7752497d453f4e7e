/*
 * Splits one string into an AES-128 key, an IV and a ciphertext, decrypts it in CBC mode and
 * returns UTF-8 text, turning every failure into an unchecked exception.
 */
package com.example.mod;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    private AesDecryptor() {
    }

    // Input layout (ISO-8859-1 bytes): 16-byte key, 16-byte IV, then the ciphertext.
    public static String decrypt(String input) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so char offsets equal
            // byte offsets.
            byte[] bytes = input.getBytes(StandardCharsets.ISO_8859_1);
            byte[] key = Arrays.copyOfRange(bytes, 0, 16);
            byte[] iv = Arrays.copyOfRange(bytes, 16, 32);
            // Input shorter than 32 chars throws here.
            byte[] body = Arrays.copyOfRange(bytes, 32, bytes.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // A body whose length is not a multiple of 16, or whose padding does not check out,
            // fails here.
            return new String(cipher.doFinal(body), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
