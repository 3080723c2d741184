package com.yy.mobile.yyprotocol.core;

import java.io.Serializable;

/**
 * Stand-in for the SDK protocol's unsigned 64-bit number.
 */
public class Uint64 implements Serializable {

    private final long value;

    public Uint64(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
