/*
 * Wraps one OptionValue in a cloneable object whose equality and hash code depend only on that
 * value, so two instances holding equal values, or both holding null, compare equal.
 */
package com.bumptech.glide;

import error.ExceptionUtil;
import option.OptionValue;
import com.bumptech.glide.util.Util;

public final class a_2 implements Cloneable {
    public OptionValue t;

    @Override
    public final a_2 clone() {
        // Object.clone makes a shallow copy, so the copy holds the same OptionValue reference.
        try {
            return (a_2)super.clone();
        } catch (CloneNotSupportedException exception) {
            ExceptionUtil.raise(exception);
            return null;
        }
    }

    public final boolean b(Object object) {
        if (object instanceof a_2) {
            a_2 other = (a_2)object;
            return Util.bothNullOrEqual(this.t, other.t);
        }
        return false;
    }

    /**
     * Null yields 0, which matches b treating two nulls as equal.
     */
    public final int c() {
        OptionValue value = this.t;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof a_2) {
            return this.b(object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.c();
    }
}
