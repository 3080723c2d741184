package com.yy.mobile.start;

/**
 * Stand-in for the host's start-up framework: one named init step.
 */
public interface InitStep {
    String getDescription();

    void run();
}
