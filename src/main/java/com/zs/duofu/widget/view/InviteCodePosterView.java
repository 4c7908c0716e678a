/*
 * Draws an invite poster once, in the constructor, into a fixed 720x1080 bitmap: a vertical
 * gradient, the app label in large bold text, and a white rounded card holding the given QR
 * bitmap. finalBitmap is public so that callers can share or save the same pixels. onMeasure sizes
 * the view to the poster's 2:3 ratio, and onDraw only scales that bitmap into the view bounds.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;

/**
 * 邀请海报：渐变底色、应用名和居中的二维码。海报在构造时画进 finalBitmap（分享、保存都用它），
 * 控件按海报比例缩放显示
 */
public class InviteCodePosterView extends View {

    private static final int POSTER_WIDTH = 720;
    private static final int POSTER_HEIGHT = 1080;
    private static final int CARD_SIZE = 480;
    private static final int CARD_TOP = 320;
    private static final int QR_PADDING = 30;

    public Bitmap finalBitmap;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect drawRect = new Rect();

    public InviteCodePosterView(Context context, Bitmap codeBitmap) {
        super(context);
        // At ARGB_8888 this bitmap takes 720 x 1080 x 4 = 3,110,400 bytes.
        finalBitmap = Bitmap.createBitmap(POSTER_WIDTH, POSTER_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, POSTER_HEIGHT, Color.parseColor("#FF5A36"), Color.parseColor("#FFA23D"), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, POSTER_WIDTH, POSTER_HEIGHT, paint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(64);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        canvas.drawText(appName.toString(), POSTER_WIDTH / 2f, 200, textPaint);

        Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardPaint.setColor(Color.WHITE);
        // This centres the card: left = (720 - 480) / 2 = 120, so the card spans x 120–600 and y
        // 320–800.
        float left = (POSTER_WIDTH - CARD_SIZE) / 2f;
        canvas.drawRoundRect(new RectF(left, CARD_TOP, left + CARD_SIZE, CARD_TOP + CARD_SIZE), 24, 24, cardPaint);
        if (codeBitmap != null) {
            // The QR code is inset 30 px on each side of the card, into a 420 px square from (150,
            // 350) to (570, 770), and scaled to fit with a null source rectangle. A null
            // codeBitmap leaves the card blank.
            Rect qrRect = new Rect((int) left + QR_PADDING, CARD_TOP + QR_PADDING,
                    (int) left + CARD_SIZE - QR_PADDING, CARD_TOP + CARD_SIZE - QR_PADDING);
            canvas.drawBitmap(codeBitmap, null, qrRect, bitmapPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? POSTER_WIDTH : MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width at 1080/720. An exact width of 360 gives 540, and if the
        // height limit is 400, the height becomes 400 and the width 400 x 720 / 1080 = 266 after
        // integer division.
        int height = width * POSTER_HEIGHT / POSTER_WIDTH;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > MeasureSpec.getSize(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = height * POSTER_WIDTH / POSTER_HEIGHT;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRect.set(0, 0, getWidth(), getHeight());
        // The poster is only scaled here, not redrawn, so the content stays the same at any view
        // size.
        canvas.drawBitmap(finalBitmap, null, drawRect, bitmapPaint);
    }
}
