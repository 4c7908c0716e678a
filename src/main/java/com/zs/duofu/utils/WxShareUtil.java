/*
 * Builds a WeChat media message for text, an image, a web page, a video or an emoji, and attaches
 * a shrunken thumbnail through setThumb when a bitmap is given. Every variant ends in send, which
 * wraps the message in a request with a type-tagged transaction id and the caller's scene. The
 * callers' Context argument is not read in these methods.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zs.duofu.app.AppConstant;

/**
 * 微信分享：通过 AppConstant.wxApi 发送 SendMessageToWX.Req，结果回到 WXEntryActivity
 */
public class WxShareUtil {

    /**
     * 分享到微信好友（scene 为 1 时分享到朋友圈）
     */
    public static final int WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession;

    /**
     * 缩略图边长（px）
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 文字分享
     */
    public static void WxTextShare(Context context, String text, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        // The text itself is also used as the message description.
        msg.description = text;
        send("text", msg, scene);
    }

    /**
     * 图片分享，bitmap 为 null 时不分享
     */
    public static void WxBitmapShare(Context context, Bitmap bitmap, int scene) {
        // A null image returns without sending anything, so the caller gets no result callback.
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The shared image is also its own thumbnail, scaled down by setThumb.
        setThumb(msg, bitmap);
        send("img", msg, scene);
    }

    /**
     * 网页链接分享，thumb 可为 null
     */
    public static void WxUrlShare(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        setThumb(msg, thumb);
        send("webpage", msg, scene);
    }

    /**
     * 视频链接分享，thumb 可为 null
     */
    public static void WxVideoUrlShare(Context context, String videoUrl, String videoLowBandUrl, String title, String description, Bitmap thumb, int scene) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        video.videoLowBandUrl = videoLowBandUrl;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = description;
        setThumb(msg, thumb);
        send("video", msg, scene);
    }

    /**
     * 表情分享：emojiPath 为本地图片（可为 gif）路径，bitmap 作缩略图
     */
    public static void send_motion(Context context, Bitmap bitmap, String emojiPath, String title, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXEmojiObject(emojiPath));
        msg.title = title;
        msg.description = description;
        setThumb(msg, bitmap);
        send("emoji", msg, scene);
    }

    /**
     * Scales the bitmap so that its longer side is at most THUMB_SIZE, keeping the aspect ratio; a
     * null bitmap leaves the message without a thumbnail.
     */
    private static void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The scale is capped at 1, so small images are never enlarged. A 600x300 bitmap gets 0.25
        // and becomes 150x75, while a 100x80 bitmap keeps its size.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Math.max keeps each side at least 1 px: for a 4000x10 bitmap the height is 10 x 0.0375 =
        // 0.375, which rounds to 0 and is raised to 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        msg.setThumbImage(thumb);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds gives each request an id that tells what
        // kind of share it was.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // AppConstant.wxApi is a shared static field and must be set up before any share method
        // runs.
        AppConstant.wxApi.sendReq(req);
    }
}
