/*
 * Chooses a linear or grid arrangement for a quick-recycler list.
 */
package com.prirevik.fd.quickrecycler;

public enum RecyclerLayoutType {
    LINE,
    GRID,
}
