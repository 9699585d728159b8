// Stand-in for the bar-chart library's bar: a name, a colour and a value out of 100.
package com.echo.holographlibrary;

public class Bar {

    private String name = "";
    private int color;
    private float value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
