package image.loader;

import com.bumptech.glide.load.model.ModelLoader;

/** A Glide model loader: loads Data for a Model. */
public interface RenderSpec<Model, Data> extends ModelLoader<Model, Data> {
}
