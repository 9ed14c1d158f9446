/*
 * Pairs a Glide Encoder with the data class it writes, in final raw-typed fields.
 */
package glide.registry;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {

    public final Class dataClass;

    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
