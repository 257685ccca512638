package unnamed

/** Counts of one import: files added to the library, skipped as already there, and failed. */
data class ImportTally(val added: Int, val skipped: Int, val failed: Int)
