/*
 * A Guava Function that ignores its input and returns the value given at construction for every
 * call. Two instances are equal when their values are equal, null included. The hash is the
 * value's hash, or 0 for null, so equals and hashCode stay consistent.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import java.io.Serializable;

public class ConstantFunction implements Function, Serializable {
    private static final long serialVersionUID = 0L;
    private final Object value;

    public ConstantFunction(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object from) {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConstantFunction) {
            ConstantFunction other = (ConstantFunction) obj;
            return Objects.equal(this.value, other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf turns a null value into the text "null", so toString works for a null
        // constant too.
        String s = String.valueOf(this.value);
        return StringJoins.concat("Functions.constant(", s.length() + 20, s, ")");
    }
}
