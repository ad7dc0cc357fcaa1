/*
 * Holds a list of uploaded image URLs; the list is kept as given, so the caller's later changes
 * show through.
 */
package com.cq.hifrult.bus;

import java.util.List;

/** The URLs of images uploaded together, in the order they were picked. */
public class UpLoadsBus {
    private final List<String> key;

    public UpLoadsBus(List<String> key) {
        this.key = key;
    }

    public List<String> getKey() {
        return key;
    }
}
