/*
 * Callback that hands over a list of selected size names.
 */
package com.prirevik.fd.module.comment.v4;

import java.util.List;

public interface SizeChoose {
    void sizeChoose(List<String> selectedSizeNameList);
}
