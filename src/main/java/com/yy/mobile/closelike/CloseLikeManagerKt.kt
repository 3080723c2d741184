package com.yy.mobile.closelike
