// Stand-in for the picker library's com.fd.timerpick.model.IPickerViewData (Android-PickerView 3.x style): text a wheel shows for an item.
package com.fd.timerpick.model;

public interface IPickerViewData {
    String getPickerViewText();
}
