package com.lanmetro.simple;

/**
 * A value wrapped for templates by an ObjectWrapper.
 */
public class WrappedValue {
    /**
     * Both fields are final and set once; the constructor does not check either for null.
     */
    public final Object wrappedObject;
    public final ObjectWrapper wrapper;

    public WrappedValue(Object object, ObjectWrapper wrapper) {
        this.wrappedObject = object;
        this.wrapper = wrapper;
    }
}
