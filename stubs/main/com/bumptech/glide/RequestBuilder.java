package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Glide's RequestBuilder (not served, stand-in): load(file), fitCenter(), then into(view) decodes the file with BitmapFactory
 * and shows it fitted in the view's centre, at once (no cache, no placeholder). A file that doesn't decode leaves the view empty.
 */
public final class RequestBuilder {
    private File file;
    private ImageView.ScaleType scaleType;

    RequestBuilder() {
    }

    public RequestBuilder load(File file) {
        this.file = file;
        return this;
    }

    public RequestBuilder fitCenter() {
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public void into(ImageView view) {
        if (scaleType != null) view.setScaleType(scaleType);
        view.setImageBitmap(file == null ? null : BitmapFactory.decodeFile(file.getPath()));
    }
}
