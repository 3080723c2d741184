package com.yy.mobile.baseapi.model.store.action;

import com.yy.mobile.model.StateAction;

/**
 * Stand-in for the host store's action sent once the user allowed privacy and permissions.
 */
public class YYState_AfterPrivacyAndPermissionAction implements StateAction {
}
