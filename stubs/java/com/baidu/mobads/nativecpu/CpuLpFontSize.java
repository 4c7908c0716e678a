// Plain stand-in for the Baidu mobads content feed (com.baidu.mobads): the feed view stays empty and reports a load error.
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    EXTRA_LARGE
}
