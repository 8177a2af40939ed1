/*
 * Encodes text as a QR code, renders it into an ARGB bitmap, optionally stamps a scaled logo over
 * the centre, and writes the result as a PNG to the given path. Any failure along the way, from
 * encoding to file writing, is logged and reported as false instead of thrown.
 */
package com.drarodor.framework.common.tools.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（可在中间加logo），保存为PNG
 */
public class QrCodeUtil {

    public static boolean createQrCodeImage(String content, int width, int height, Bitmap logo, String filePath) {
        try {
            // The highest error-correction level (H) lets the code stay readable when a logo
            // covers its centre, and a margin of 1 keeps the quiet zone thin.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Each set module becomes opaque black and each empty one opaque white, stored row by
            // row at index y * width + x.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // logo占二维码的1/5，居中
                int logoW = width / 5;
                // Each side is divided separately, so a 500x400 code gets a 100x80 logo drawn at
                // (200, 160).
                int logoH = height / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoW, logoH, true);
                new Canvas(bitmap).drawBitmap(scaled, (width - logoW) / 2f, (height - logoH) / 2f, null);
            }
            // The stream is closed when compress returns, and compress's own result becomes the
            // method's result.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            LogUtils.logError("createQrCodeImage: " + e.getMessage());
            return false;
        }
    }
}
