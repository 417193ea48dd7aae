/*
 * Immutable group of a decoded type, a resource type, and the Glide ResourceDecoder that links
 * them.
 */
package app.coder;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecodeEncodeTriple {

    public final Class decodedType;
    public final Class resourceType;
    public final ResourceDecoder coder;

    public DecodeEncodeTriple(Class decodedType, Class resourceType, ResourceDecoder coder) {
        this.decodedType = decodedType;
        this.resourceType = resourceType;
        this.coder = coder;
    }
}
