/*
 * Callback reporting a chosen sort option by position and name.
 */
package com.prirevik.fd.module.comment.v4;

public interface SortChoose {
    void sortSelect(int position,String selectName);
}
