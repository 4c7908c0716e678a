/*
 * Renders text as a QR code bitmap with ZXing. Optional encoding, error-correction and margin
 * hints feed QRCodeWriter, and its bit matrix is copied pixel by pixel into an ARGB_8888 bitmap in
 * the two given colors. Empty content, negative sizes and encoding failures all return null.
 */
package com.zs.duofu.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtils {
    /**
     * 生成二维码图片
     *
     * @param content             目标内容
     * @param width               图片宽
     * @param height              图片高
     * @param character_set       编码方式
     * @param error_correction    容错率
     * @param margin              二维码边距
     * @param color_black         二维码颜色
     * @param color_white         二维码底部颜色
     * @return Bitmap             二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set,
                                            String error_correction, String margin, int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        // Each hint is added only when its argument is non-empty, so passing null or an empty
        // string leaves ZXing's default for that setting.
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // The matrix is requested at exactly width by height, and pixels are stored row by
            // row: with width 200, module (x=5, y=2) lands at index 2*200+5 = 405. Set bits take
            // color_black and clear bits take color_white.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        //设置二维码图片颜色
                        pixels[y * width + x] = color_black;
                    } else {
                        //设置二维码底色图片颜色
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,并调用setPixels方法填充Bitmap对象(参数：像素数组，偏移，每行的步长即每行多少像素，起始x坐标，起始y坐标，宽，高) */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // A WriterException is printed and falls through to this null, the same result as empty
        // content or a negative size, so callers cannot tell the causes apart.
        return null;
    }
}
