package image.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** What a loader factory is built with: Glide's MultiModelLoaderFactory, to get the loaders it hands on to. */
public final class SpecParams {
    public final MultiModelLoaderFactory factory;

    public SpecParams(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
