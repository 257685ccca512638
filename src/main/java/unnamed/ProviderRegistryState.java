/*
 * Immutable value holding two mappings: receiver to provider name, and provider name to receivers.
 * Equality, hashing and printing are all built from the two maps, so states whose maps hold equal
 * entries count as equal.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderRegistryState {
    public final Map receiverToProviderName;
    public final Map providerNameToReceivers;

    public ProviderRegistryState(Map receiverToProviderName, Map providerNameToReceivers) {
        this.receiverToProviderName = receiverToProviderName;
        this.providerNameToReceivers = providerNameToReceivers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderRegistryState)) {
            return false;
        }
        ProviderRegistryState that = (ProviderRegistryState) other;
        // Intrinsics.areEqual is a null-safe equals; the first map is checked before the second.
        if (!Intrinsics.areEqual(this.receiverToProviderName, that.receiverToProviderName)) {
            return false;
        }
        return Intrinsics.areEqual(this.providerNameToReceivers, that.providerNameToReceivers);
    }

    public final int hashCode() {
        // Combines as firstMapHash * 31 + secondMapHash. Under the Map contract, maps with equal
        // entries give equal hashes whatever their implementation.
        int result = this.receiverToProviderName.hashCode();
        result = (result * 31) + this.providerNameToReceivers.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed form uses the name State rather than the class name.
        sb.append("State(receiverToProviderName=");
        sb.append(this.receiverToProviderName);
        sb.append(", providerNameToReceivers=");
        sb.append(this.providerNameToReceivers);
        sb.append(")");
        return sb.toString();
    }
}
