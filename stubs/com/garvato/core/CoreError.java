package com.garvato.core;

/**
 * Stand-in for the SDK's core error, which the sign-in service reports.
 */
public class CoreError {
}
