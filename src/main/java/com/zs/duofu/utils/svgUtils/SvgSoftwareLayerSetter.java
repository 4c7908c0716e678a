/*
 * Glide request listener that puts the target view on a software layer when a PictureDrawable
 * loads, and removes that layer when the load fails.
 */
package com.zs.duofu.utils.svgUtils;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
		// Assumes the target is an ImageViewTarget; any other target causes a ClassCastException
		// here and in onResourceReady.
		ImageView view = ((ImageViewTarget<?>) target).getView();

		view.setLayerType(View.LAYER_TYPE_NONE, null);
		// Returning false in both callbacks leaves Glide's normal handling of the failure or
		// result in place.
		return false;
	}

	@Override
	public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource,
			boolean isFirstResource) {
		ImageView view = ((ImageViewTarget<?>) target).getView();

		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		return false;
	}
}
