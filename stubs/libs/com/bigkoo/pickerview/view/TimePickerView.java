// Part of the Android-PickerView replacement: the time picker type (the app declares a field of it
// and calls nothing on it).
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
