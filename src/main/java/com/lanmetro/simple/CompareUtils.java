/*
 * Null-tolerant three-way comparison. Both overloads return 0 for the same reference, including
 * two nulls. Otherwise they place a null first, or last when reverseNull is true, and then use the
 * values' own ordering. The untyped overload adds fallbacks for values that are not Comparable.
 */
package com.lanmetro.simple;

public class CompareUtils {

    public static <T extends Comparable<? super T>> int compare(T c1, T c2) {
        return compare(c1, c2, false);
    }

    public static <T extends Comparable<? super T>> int compare(T c1, T c2, boolean reverseNull) {
        if (c1 == c2){
            return 0;
        }
        if (c1 == null)
            return !reverseNull
                    ? -1
                    : 1;
        if (c2 == null)
            return reverseNull
                    ? -1
                    : 1;
        return c1.compareTo(c2);
    }


    /**
     * 大小比较
     * @param c1 左值
     * @param c2 右值
     * @return  0 相等 -1 左边小 1 左边大
     */
    public static <T> int compare(T c1, T c2, boolean reverseNull) {
        if (c1 == c2) {
            return 0;
        }
        if (c1 == null) {
            return !reverseNull
                    ? -1
                    : 1;
        }
        if (c2 == null) {
            return reverseNull
                    ? -1
                    : 1;
        }
        if (c1 instanceof Comparable && c2 instanceof Comparable) {
            return ((Comparable<Object>) c1).compareTo(c2);
        }
        if (c1.equals(c2)) {
            return 0;
        }
        // Unequal non-Comparable values are ordered by hash code. Only when hashes tie does the
        // order come from toString text, through the Comparable overload with nulls first.
        int c = Integer.compare(c1.hashCode(), c2.hashCode());
        return c == 0 ? compare(c1.toString(), c2.toString()) : c;
    }

}
