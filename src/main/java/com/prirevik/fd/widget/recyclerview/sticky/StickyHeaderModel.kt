package com.prirevik.fd.widget.recyclerview.sticky

/** Marks an adapter item whose row stays pinned at the top once it scrolls past. */
interface StickyHeaderModel
