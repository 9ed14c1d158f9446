/*
 * Holds one Glide ResourceDecoder together with the data class it takes and the resource class it
 * yields; all three fields are final and raw-typed.
 */
package glide.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {

    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public DecoderEntry(
            Class dataClass,
            Class resourceClass,
            ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
