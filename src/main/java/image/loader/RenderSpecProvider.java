package image.loader;

/** Builds a model loader (a Glide ModelLoaderFactory's build). */
public interface RenderSpecProvider {
    RenderSpec createRenderSpec(SpecParams params);
}
