/*
 * Encrypts a string with AES and returns the result as Base64 on one line.
 */
package com.telvira.library.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request body with AES (CBC, PKCS5 padding) and writes it as Base64. With no key the
 * text is sent as it is.
 */
public class AesUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String key, String iv, String text) throws Exception {
        if (StringUtils.isEmpty(key)) {
            return text;
        }
        // The UTF-8 bytes of key must be 16, 24 or 32 long and those of iv 16, or init throws. iv
        // is only read once a key is given.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"),
                new IvParameterSpec(iv.getBytes(UTF8)));
        // NO_WRAP keeps the Base64 on one line, with no line breaks inside the body.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF8)), Base64.NO_WRAP);
    }
}
