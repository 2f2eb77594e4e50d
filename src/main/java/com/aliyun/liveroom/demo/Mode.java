/*
 * Lists the three demo display styles, each carrying a label that toString returns.
 */
package com.aliyun.liveroom.demo;

public enum Mode {

    DEFAULT("默认样式"),
    CUSTOM("自定义样式"),
    LINK_MIC("连麦样式");

    public final String desc;

    Mode(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
