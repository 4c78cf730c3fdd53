/*
 * Finds either a transcoder or the list of reachable result classes for a source class by scanning
 * the shared transcoders list of Entry objects in insertion order. Both lookups are synchronized
 * on the registry and return early when the target type already accepts the source type, so that
 * case never needs an entry.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    public TranscoderRegistry() {
    }

    /**
     * Returns the shared identity transcoder when no conversion is needed, otherwise the first
     * entry whose source accepts sourceClass and whose result fits transcodeClass; for example
     * Bitmap to Object yields the identity, and no match throws IllegalArgumentException.
     */
    public synchronized <Z, R> Transcoder<Z, R> get(Class<Z> sourceClass, Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(sourceClass)) {
            return (Transcoder<Z, R>) UnitTranscoder.identity;
        }
        for (Entry entry : (ArrayList<Entry>) transcoders) {
            if (entry.sourceClass.isAssignableFrom(sourceClass) && transcodeClass.isAssignableFrom(
                    entry.resourceClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + sourceClass + " to "
                        + transcodeClass);
    }

    public synchronized ArrayList getTranscodeClasses(Class sourceClass, Class targetClass) {
        ArrayList transcodeClasses = new ArrayList();
        if (targetClass.isAssignableFrom(sourceClass)) {
            transcodeClasses.add(targetClass);
            return transcodeClasses;
        }
        Iterator iterator = transcoders.iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            if (entry.sourceClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(
                    entry.resourceClass) && !transcodeClasses.contains(entry.resourceClass)) {
                transcodeClasses.add(entry.resourceClass);
            }
        }
        return transcodeClasses;
    }

    /** An entry in the transcoder registry. */
    public static final class Entry<Z, R> {
        public final Class<Z>        sourceClass;
        public final Class<R>        resourceClass;
        public final Transcoder<Z, R> transcoder;

        public Entry(
                Class<Z> sourceClass, Class<R> resourceClass, Transcoder<Z, R> transcoder
             ) {

            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
