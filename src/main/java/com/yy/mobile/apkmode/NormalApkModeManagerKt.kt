package com.yy.mobile.apkmode
