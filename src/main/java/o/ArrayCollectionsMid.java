package o;

/**
 * A step of the Kotlin collections facade chain (CollectionsKt) between EmptyLeaf and
 * ArrayCollectionsChild; it adds nothing, the static helpers above it stay reachable through it.
 */
class ArrayCollectionsMid extends EmptyLeaf {
}
