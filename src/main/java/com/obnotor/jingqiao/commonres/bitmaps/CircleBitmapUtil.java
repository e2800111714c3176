package com.obnotor.jingqiao.commonres.bitmaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Round avatars drawn from text, for users and classes without a picture.
 */
public class CircleBitmapUtil {

    /**
     * A size x size bitmap with a filled circle of bgColor and the text centred on it in
     * textColor. The text is half the size high, smaller when it would not fit the circle.
     */
    public static Bitmap createTextCircleBitMap(int bgColor, int textColor, int size, String text) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(bgColor);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (text == null || text.isEmpty()) {
            return bitmap;
        }
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 2f);
        float width = paint.measureText(text);
        float maxWidth = size * 0.8f;
        if (width > maxWidth) {
            paint.setTextSize(size / 2f * maxWidth / width);
        }
        float y = size / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, size / 2f, y, paint);
        return bitmap;
    }
}
