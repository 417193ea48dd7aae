package app.coder;

import o6.m_2;

/**
 * Groups a decoded type and a resource type with an m_2. All fields are final.
 */
public final class DecodeEncodeTriple {

    public final Class decodedType;
    public final Class resourceType;
    public final m_2 coder;

    public DecodeEncodeTriple(Class decodedType, Class resourceType, m_2 coder) {
        this.decodedType = decodedType;
        this.resourceType = resourceType;
        this.coder = coder;
    }
}
