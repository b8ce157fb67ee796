/*
 * Image loading abstraction: a default placeholder setting, plain URL loading into an ImageView,
 * and a variant taking radius and dp values.
 */
package app.view.callback;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * 配置默认图片
     *
     * @param id 默认id
     */
    public abstract void setPlaceholder(int id);

    public abstract void load(Context context, ImageView view, String url, int placeholderResId);

    public abstract void loadWithTransform(Context context, ImageView view, String url, int placeholderResId, float radius, int dp);
}
