/*
 * Decrypts raw stdin bytes, each read as one ISO-8859-1 char, and prints the plaintext.
 */
import com.example.mod.AesDecryptor;

public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println(AesDecryptor.decrypt(new String(System.in.readAllBytes(), "ISO-8859-1")));
    }
}
