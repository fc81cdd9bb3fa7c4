// Stand-in for the com.qq.e ad SDK, which no registry serves.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
