// Stands in for the Bukkit API: one block, its type and its data value.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type = Material.AIR;
    private byte data;

    public void setType(Material type) {
        this.type = type;
        data = 0;
    }

    public void setData(byte data) {
        this.data = data;
    }

    public Material getType() {
        return type;
    }

    public byte getData() {
        return data;
    }
}
