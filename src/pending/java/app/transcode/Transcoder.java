package app.transcode;

import options.EncodeOptions;

import resource.Resource;

/** Transcodes one type of resource to another. */
public interface Transcoder<Z, R> {
    /**
     * @param toTranscode The resource to transcode.
     * @param options The options passed along with the resource.
     * @return The transcoded resource.
     */
    Resource<R> transcode(Resource<Z> toTranscode, EncodeOptions options);
}
