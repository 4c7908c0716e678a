// Replacement for the area selector library (com.example.areaselectorlibrary), not served: one
// region (code and name) offered by the picker.
package com.example.areaselectorlibrary;

public class AreaBean {
    private final String id;
    private final String name;

    public AreaBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
