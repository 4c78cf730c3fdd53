/*
 * Passes a resource through untouched; one shared identity instance serves every type, and the
 * registry returns it whenever the source already fits the target.
 */
package app.transcode;

import options.EncodeOptions;

import resource.Resource;

/** Transcodes a resource without changing it. */
public final class UnitTranscoder<Z> implements Transcoder<Z, Z> {
    public static final UnitTranscoder<?> identity = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, EncodeOptions options) {
        return toTranscode;
    }
}
