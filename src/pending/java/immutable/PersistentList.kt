/*
 * A persistent list type whose Builder gathers mutations and turns them into a list through build.
 */
package immutable

interface PersistentList<out E> : ImmutableList<E> {

    interface Builder<E> : MutableList<E> {

        fun build(): PersistentList<E>
    }
}
