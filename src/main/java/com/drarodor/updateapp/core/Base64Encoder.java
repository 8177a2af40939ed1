/*
 * Encodes bytes as Base64 text with = padding, mapping each three input bytes to four characters.
 */
package com.drarodor.updateapp.core;

public class Base64Encoder {
    private static final char[] ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Empty input gives an empty string; a null array throws NullPointerException.
     */
    public static String encode(byte[] b){
        int numFullGroups=b.length/3;
        StringBuffer strBuf=new StringBuffer(b.length * 3 / 2);
        // a space is inserted after every 15 full groups
        int cnt=0;

        int inCursor=0;
        for(int i=0; i<numFullGroups; i++){
            int byte0=b[inCursor++]&0xff;
            int byte1=b[inCursor++]&0xff;
            int byte2=b[inCursor++]&0xff;
            strBuf.append(ALPHABET[(byte0 >>2)&0x3f]);
            strBuf.append(ALPHABET[((byte0 << 4) |(byte1 >> 4))&0x3f]);
            strBuf.append(ALPHABET[((byte1 << 2) |(byte2 >> 6))&0x3f]);
            strBuf.append(ALPHABET[byte2 &0x3f]);
            cnt++;
            // After every 15 full groups a space is appended, so 45 input bytes give 60 characters
            // followed by one space.
            if((cnt %15)==0){
                strBuf.append(" ");
            }
        }

        // Leftover bytes are padded: two bytes give three characters plus =, one byte gives two
        // plus ==; the single byte 0x4D encodes to TQ==.
        if(inCursor < b.length){
            if(inCursor==b.length-2){
                int byte0=b[inCursor++]&0xff;
                int byte1=b[inCursor]&0xff;
                strBuf.append(ALPHABET[(byte0 >> 2)&0x3f]);
                strBuf.append(ALPHABET[((byte0 << 4) | (byte1 >> 4))&0x3f]);
                strBuf.append(ALPHABET[(byte1 << 2)&0x3f]);
                strBuf.append("=");
            }else if(inCursor==b.length-1){
                int byte0=b[inCursor]&0xff;
                strBuf.append(ALPHABET[(byte0 >> 2) & 0x3f]);
                strBuf.append(ALPHABET[(byte0 << 4) & 0x3f]);
                strBuf.append("==");

            }
        }
        return strBuf.toString();
    }
}
