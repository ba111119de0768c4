/*
 * Base iterator that reads one element ahead through nextValue, where a null return marks the end,
 * so null elements can't be produced. hasNext buffers the fetched value until next hands it out,
 * and finish ends iteration early by dropping the buffer.
 */
package com.lanmetro.simple;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PrefetchIterator<T> implements Iterator<T> {
    public T buffered;
    public boolean exhausted;

    public abstract T nextValue();

    public void finish() {
        this.exhausted = true;
        this.buffered = null;
    }

    @Override
    public boolean hasNext() {
        if (this.buffered != null) {
            return true;
        }
        if (this.exhausted) {
            return false;
        }

        T next = nextValue();
        if (next == null) {
            this.exhausted = true;
            return false;
        }

        this.buffered = next;
        return true;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("No more lines");
        }

        T result = this.buffered;
        this.buffered = null;
        return result;
    }
}
