/*
 * Converts bytes to and from Base64 text with the standard alphabet. encode packs each group of up
 * to three bytes into a 24-bit int and writes four characters, padding with '='. decode skips
 * every character whose table entry is -1, such as '=', and streams 6-bit values into bytes.
 */
package com.telvira.library.resource.codec;

public class Base64Codec {
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * Reverse of alphabet, indexed by a character's low byte; -1 marks the characters that decode
     * ignores.
     */
    private static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = -1;
        }

        for (int i = 65; i <= 90; i++) {
            decodeTable[i] = (byte) (i - 65);
        }

        for (int i = 97; i <= 122; i++) {
            decodeTable[i] = (byte) (26 + (i - 97));
        }

        for (int i = 48; i <= 57; i++) {
            decodeTable[i] = (byte) (52 + (i - 48));
        }

        decodeTable[43] = 62;
        decodeTable[47] = 63;
    }

    public static char[] encode(byte[] textToEncode) {
        int index3 = 0;
        // Four characters per started group of three bytes, so 5 bytes give (5+2)/3*4 = 8.
        char[] result = new char[(textToEncode.length + 2) / 3 * 4];
        int index1 = 0;
        while (index1 < textToEncode.length) {
            int k = (textToEncode[index1] & 0xFF) << 8;
            boolean b1 = (index1 + 1 < textToEncode.length);
            if (b1) k |= textToEncode[index1 + 1] & 0xFF;

            k <<= 8;
            boolean b2 = (index1 + 2 < textToEncode.length);
            if (b2) k |= textToEncode[index1 + 2] & 0xFF;

            // Absent bytes leave zero bits, and their slots become '='. One byte 0x4D gives
            // k=0x4D0000 and indices 19 and 16, so the output is "TQ==".
            result[index3 + 3] = (b2) ? alphabet[k & 0x3F] : '=';
            result[index3 + 2] = (b1) ? alphabet[k >> 6 & 0x3F] : '=';
            result[index3 + 1] = alphabet[k >> 12 & 0x3F];
            result[index3 + 0] = alphabet[k >> 18 & 0x3F];

            index1 += 3;
            index3 += 4;
        }
        return result;
    }

    public static byte[] decode(char[] textToDecode) {
        int index3 = 0;
        int length1 = 0;

        for (char ch : textToDecode) {
            if (decodeTable[ch & 0xFF] >= 0) length1++;
        }
        // Six bits per counted character, with partial bytes dropped: "TWE=" counts 3, which is 18
        // bits, so 2 bytes.
        length1 = length1 * 6 / 8;
        byte[] result = new byte[length1];

        int b = 0;
        int bits = 0;

        for (int index1 = 0; index1 < textToDecode.length; index1++) {
            int c = decodeTable[textToDecode[index1] & 0xFF];
            if (c >= 0) {
                bits += 6;
                b = (b << 6) | c;
                if (bits >= 8) {
                    bits -= 8;
                    result[index3] = (byte) (b >> bits & 0xFF);
                    index3++;
                }
            }
        }
        if (index3 != result.length) {
            throw new Error("miscalculated data length!");
        }
        return result;
    }
}
