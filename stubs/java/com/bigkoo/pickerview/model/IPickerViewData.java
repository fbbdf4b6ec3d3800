package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView 3.x's IPickerViewData: an item that gives the text its wheel
 * shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
