/*
 * Returns the entry's collectFlag result. Any FlagEntry that is not a FlagHolderImpl throws
 * ClassCastException.
 */
package unnamed

class FlagCollectLambda {
    suspend operator fun invoke(value: FlagEntry, view: Boolean): Any? {
        val flagHolder = value as FlagHolderImpl
        return flagHolder.collectFlag()
    }
}
