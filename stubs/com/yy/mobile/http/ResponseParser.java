package com.yy.mobile.http;

/**
 * Stand-in for the SDK's response parser.
 */
public interface ResponseParser<I, O> {
    O parse(I response);
}
