// Replacement of Android-PickerView's IPickerViewData (com.contrarywind.interfaces, not served), written from the app's calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
