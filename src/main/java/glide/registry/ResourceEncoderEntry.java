/*
 * Pairs a Glide ResourceEncoder with the resource class it encodes; both fields are final and set
 * once in the constructor.
 */
package glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry {

    public final Class resourceClass;

    public final ResourceEncoder encoder;

    public ResourceEncoderEntry(
            Class resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
