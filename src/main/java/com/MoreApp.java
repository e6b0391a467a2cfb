package com;

/** A catalog app; the grid shows its name. */
public class MoreApp {
    public final String name;
    public final String link;

    public MoreApp(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String toString() {
        return name;
    }
}
