/*
 * Takes a type and a value, but without val or var neither is kept as a property.
 */
package com.prirevik

class ParamsHandle(type: Any, value: Any) {
}
