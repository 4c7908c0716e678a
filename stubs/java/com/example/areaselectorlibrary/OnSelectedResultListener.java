// Replacement for the area selector library (com.example.areaselectorlibrary), not served: the
// names chosen at the end ("" for a level that had no regions).
package com.example.areaselectorlibrary;

public interface OnSelectedResultListener {
    void SelectedData(String province, String city, String area, String street);
}
