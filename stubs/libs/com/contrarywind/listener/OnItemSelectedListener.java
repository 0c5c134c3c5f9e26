// Part of the Android-PickerView replacement: told the index of the item a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
