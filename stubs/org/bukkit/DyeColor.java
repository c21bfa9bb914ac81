// Stands in for the Bukkit API: the wool colours that cage_2 uses, with their data values.
package org.bukkit;

public enum DyeColor {
    YELLOW(4), BLUE(11), GREEN(13), RED(14);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    public byte getData() {
        return data;
    }
}
