/*
 * Immutable settings bundle for an event store: storage limit, load batch size, critical-section
 * timeout, clean-up age and per-row blob limit, plus a shared DEFAULT instance. Equality and
 * hashing use all five fields, so two configs with the same values can stand in for each other,
 * including as map keys.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order, not the field order: 200 is loadBatchSize, 10000 the
     * timeout, 10485760 (10 × 1024 × 1024) the storage limit in bytes, 604800000 the clean-up age
     * and 81920 the blob limit.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field declaration order. Int literals also compile in the long
     * slots, so swapping positional arguments is not caught by the compiler.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            // Compares all five primitive fields, the same set hashCode mixes, so equal configs
            // always hash alike.
            return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in one at a time with multiplier 1000003, and overflow wraps silently.
        // Long fields are first reduced to an int by XOR-ing their high and low 32 bits.
        int i = ((((int) (this.maxStorageSizeInBytes ^ (this.maxStorageSizeInBytes >>> 32)) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        return this.maxBlobByteSizePerRow ^ (i ^ (int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        stringBuilder.append(this.maxBlobByteSizePerRow);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
