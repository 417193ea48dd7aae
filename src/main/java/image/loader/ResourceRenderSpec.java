package image.loader;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

/** Loads an Android resource id through the Uri loader given (Glide's ResourceLoader). */
public class ResourceRenderSpec<Data> extends ResourceLoader<Data> implements RenderSpec<Integer, Data> {
    public ResourceRenderSpec(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        super(resources, uriLoader);
    }
}
