/*
 * Glide image loading bound to the "loadImage" attribute. The one-argument form picks a decoder
 * from the URL's suffix. The three-argument form adds placeholder and error drawables but always
 * uses Glide's default decoding. Data binding picks the form from the attributes a layout sets.
 */
package com.zs.duofu.widget.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.zs.duofu.utils.UrlUtils;
import com.zs.duofu.utils.svgUtils.SvgSoftwareLayerSetter;

public class ImageViewAdapter {
    @BindingAdapter(value = "loadImage")
    public static void loadImage(ImageView imageView, String url) {
        // For example, a URL whose parsed suffix is "svg" is decoded as a PictureDrawable with
        // SvgSoftwareLayerSetter as the request listener, and any other suffix takes the plain
        // path. Comparing from the constant side sends a null suffix to the else branch.
        if ("svg".equals(UrlUtils.parseSuffix(url))) {
            Glide.with(imageView.getContext())
                    .as(PictureDrawable.class)
                    .listener(new SvgSoftwareLayerSetter())
                    .load(url)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"loadImage", "placeholderDrawable", "errorDrawable"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholderDrawable, Drawable errorDrawable) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .into(imageView);
    }
}
