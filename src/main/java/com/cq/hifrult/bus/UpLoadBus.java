/*
 * An immutable holder for one uploaded image's URL.
 */
package com.cq.hifrult.bus;

/** The URL of one uploaded image. */
public class UpLoadBus {
    private final String key;

    public UpLoadBus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
