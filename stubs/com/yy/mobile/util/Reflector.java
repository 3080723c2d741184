package com.yy.mobile.util;

import java.lang.reflect.Field;

/**
 * Stand-in for the SDK's reflection helper: reads a field, declared in an object's class or any
 * superclass, whatever its access.
 */
public class Reflector {
    private final Object mTarget;
    private Field mField;

    private Reflector(Object target) {
        mTarget = target;
    }

    public static Reflector with(Object target) {
        return new Reflector(target);
    }

    public Reflector field(String name) throws ReflectedException {
        for (Class<?> c = mTarget.getClass(); c != null; c = c.getSuperclass()) {
            try {
                mField = c.getDeclaredField(name);
                mField.setAccessible(true);
                return this;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new ReflectedException("no field " + name + " in " + mTarget.getClass(), null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() throws ReflectedException {
        try {
            return (T) mField.get(mTarget);
        } catch (IllegalAccessException e) {
            throw new ReflectedException("cannot read " + mField, e);
        }
    }

    public static class ReflectedException extends Exception {
        public ReflectedException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
