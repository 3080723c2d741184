package com.yy.mobile.init

/**
 * Posted on the bus for each click handed to HpInitManager.post.
 */
class HomeHpClickEvent
