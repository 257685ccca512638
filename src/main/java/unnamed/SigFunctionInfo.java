/*
 * Immutable description of a function entry: a required name, an optional single constant
 * argument, optional constant and preprocessing argument lists, an optional preprocessing function
 * name and a hardcoded flag. equals, hashCode and toString cover all six fields. Two instances
 * built from equal values therefore compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SigFunctionInfo {
    public final String name;
    public final Integer constantArg;
    public final List constantArgs;
    public final String preprocessFunc;
    public final List preprocessArgs;
    public final boolean isHardcoded;

    public SigFunctionInfo(String name, Integer constantArg, List constantArgs, String preprocessFunc, List preprocessArgs, boolean isHardcoded) {
        // Throws for a null name; every other argument may be null.
        name.getClass();
        this.name = name;
        this.constantArg = constantArg;
        this.constantArgs = constantArgs;
        this.preprocessFunc = preprocessFunc;
        this.preprocessArgs = preprocessArgs;
        this.isHardcoded = isHardcoded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SigFunctionInfo) {
                SigFunctionInfo that = (SigFunctionInfo) other;
                // Objects.equals treats two nulls as equal, so absent optional fields match each
                // other.
                if (Objects.equals(this.name, that.name) && Objects.equals(this.constantArg, that.constantArg) && Objects.equals(this.constantArgs, that.constantArgs) && Objects.equals(this.preprocessFunc, that.preprocessFunc) && Objects.equals(this.preprocessArgs, that.preprocessArgs) && this.isHardcoded == that.isHardcoded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int hash = this.name.hashCode();
        hash *= prime;
        Integer temp = this.constantArg;
        // Each step adds the field's hash, or 0 for null, then multiplies by 31. With only the
        // name set, the result is name.hashCode() times 31 to the fifth power, plus the boolean's
        // hash.
        hash = (hash + (temp == null ? 0 : temp.hashCode())) * prime;
        List temp2 = this.constantArgs;
        hash = (hash + (temp2 == null ? 0 : temp2.hashCode())) * prime;
        String temp3 = this.preprocessFunc;
        hash = (hash + (temp3 == null ? 0 : temp3.hashCode())) * prime;
        List temp4 = this.preprocessArgs;
        hash = hash + (temp4 != null ? temp4.hashCode() : 0);
        return (hash * prime) + Boolean.hashCode(this.isHardcoded);
    }

    @Override
    public final String toString() {
        return "SigFunctionInfo(name=" + this.name + ", constantArg=" + this.constantArg + ", constantArgs=" + this.constantArgs + ", preprocessFunc=" + this.preprocessFunc + ", preprocessArgs=" + this.preprocessArgs + ", isHardcoded=" + this.isHardcoded + ")";
    }
}
