package com.yy.mobile.bizmodel.login;

/**
 * Stand-in for the sign-in service's third-party account kinds.
 */
public enum ThirdType {
}
